package com.quatatec.adengine.helps;

import android.app.Activity;
import android.app.Dialog;

/**
 * 优量汇模板插屏：持有已加载好的插屏（一个挂在页面上的 Dialog），showAD 展示它，closeAD 关闭它。
 */
public class YLHAdsHelper {

    /** The loaded template interstitial; null while none is loaded. */
    private static Dialog sInteractionAd;

    /**
     * Shows the loaded template interstitial. Returns false when none is loaded or its page is
     * already finishing.
     */
    public static boolean showAD() {
        Dialog ad = sInteractionAd;
        if (ad == null) {
            return false;
        }
        Activity owner = ad.getOwnerActivity();
        if (owner != null && owner.isFinishing()) {
            sInteractionAd = null;
            return false;
        }
        try {
            ad.show();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Closes and drops the template interstitial, if one is showing. */
    public static void closeAD() {
        Dialog ad = sInteractionAd;
        sInteractionAd = null;
        if (ad != null && ad.isShowing()) {
            try {
                ad.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
