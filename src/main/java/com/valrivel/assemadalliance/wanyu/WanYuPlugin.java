package com.valrivel.assemadalliance.wanyu;

import android.text.TextUtils;

import com.valrivel.assemadalliance.wanyu.ads.WanYuNativeTemplateAd;
import com.valrivel.assemadbase.abs.AbsAlliancePlugin;
import com.valrivel.assemadbase.abs.AbsBaseAd;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger;

/** WanYu union plug-in: native template ads. The WanYu SDK needs no start-up call of its own. */
public class WanYuPlugin extends AbsAlliancePlugin {
    @Override
    public void init() {
        TraceAdLogger.log("WanYu plug-in ready, app id " + allianceAppId);
    }

    @Override
    public AbsBaseAd createAd(AdInfoModel adInfoModel) {
        if (TextUtils.equals("native_template", adInfoModel.adType)) {
            return new WanYuNativeTemplateAd();
        }
        return null;
    }
}
