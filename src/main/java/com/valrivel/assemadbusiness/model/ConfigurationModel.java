package com.valrivel.assemadbusiness.model;

import java.util.List;

/** The union config the ad server answers ("data" of pizarroadsenseapi/config/v6/ads). */
public class ConfigurationModel {
    /** How long a preloaded ad stays usable, in seconds. */
    public int adsSourceValidTime;
    public boolean baiDuDownloadTwiceDialogOff;
    /** Ad request timeout in ms. */
    public int ad_timeout;
    public List<AllianceBase> allianceBases;
    public boolean directDownload;
    /** Value-added SDK switch. */
    public boolean zzSDKSwitch;

    /** A union and its app id. */
    public static class AllianceBase {
        public String advertUnion;
        public String advertId;
    }
}
