/*
 * Maps an AdInfo to the drawable of its ad-source badge. For Midas ads, the network named by the
 * SelfRenderBean's getAdFrom replaces the Midas source before the lookup.
 */
package com.quatatec.adengine.helps;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.constant.Constants;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

/**
 * 广告标：按广告来源（Midas 广告按其实际联盟）选角标图片。
 */
public class AdLogoHelper {

    public static int getLogoResourceId(AdInfo adInfo) {
        String source = adInfo == null ? null : adInfo.getAdSource();
        // If the Midas bean or its getAdFrom is null, the source stays Midas, matches no case and
        // gets the default logo.
        if (adInfo != null && Constants.AdType.Midas.equals(source)) {
            SelfRenderBean bean = adInfo.getSelfRenderBean();
            if (bean != null && bean.getAdFrom() != null) {
                source = bean.getAdFrom();
            }
        }
        // This check is needed because a switch on a null String throws NullPointerException.
        if (source == null) {
            return R.drawable.ad_logo_default;
        }
        switch (source) {
            case Constants.AdType.Baidu:
                return R.drawable.ad_logo_baidu;
            case Constants.AdType.ChuanShanJia:
                return R.drawable.ad_logo_csj;
            case Constants.AdType.YouLiangHui:
                return R.drawable.ad_logo_ylh;
            case Constants.AdType.KuaiShou:
                return R.drawable.ad_logo_ks;
            case Constants.AdType.Ziyunying:
                return R.mipmap.ad_yy_dark_coner_4;
            default:
                return R.drawable.ad_logo_default;
        }
    }

    /**
     * 自运营广告显示“运营”角标。
     */
    public static boolean canshowYYLogo(AdInfo adInfo) {
        // Only the AdInfo's own source is checked here, unlike getLogoResourceId, so a Midas ad
        // never gets this badge.
        return adInfo != null && Constants.AdType.Ziyunying.equals(adInfo.getAdSource());
    }
}
