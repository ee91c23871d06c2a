/*
 * Turns an ad's source and style into a view class name, then builds that class by reflection
 * through its Context constructor. A missing mapping, missing class, missing constructor,
 * constructor exception, or class that is not a CommAdView all yield null. NativeAdManger reports
 * that null as ERROR_NO_VIEW. Only the Midas, self-operated, Baidu and ChuanShanJia sources have
 * mappings here; any other source returns null.
 */
package com.quatatec.adengine.ad.view;

import android.content.Context;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.http.utils.LogUtils;

/**
 * 按广告来源和样式挑选展示用的 View。View 类按名字加载，引擎不直接依赖各联盟 SDK 的 View；
 * 某个 View 类不在包里时返回 null。
 */
public class AdViewDispatcher {
    /**
     * Every name returned below is this prefix followed by a subpackage and a class.
     */
    private static final String PKG = "com.quatatec.adengine.ad.view.";

    /**
     * @return 该来源、样式对应的 View 类全名，没有对应的 View 时为 null
     */
    public static String viewClassName(String source, String style) {
        if (source == null) {
            return null;
        }
        // A null style becomes "" so the string switch cannot throw. It then falls to each
        // source's default branch.
        String s = style == null ? "" : style;
        switch (source) {
            case Constants.AdType.Midas:
                // Midas 的 View 在 parseAd 时自己经 MidasAdSdk 加载广告，并自己回调 adSuccess
                return PKG + "midas.MidasAdImplView";
            // The self-operated source always gets a view: any style not listed uses
            // SelfSinglePicAdView.
            case Constants.AdType.Ziyunying:
                switch (s) {
                    case Constants.AdStyle.OPEN_FULL_SCREEN:
                        return PKG + "selfview.SelfSplashAdView";
                    case Constants.AdStyle.INSERT_PIC_BIG_178_YUNYING:
                        return PKG + "selfview.SelfInteractionAlwaysView";
                    case Constants.AdStyle.HOME_BOTTOM_FLOAT_ZTYW:
                        return PKG + "selfview.SelfFloatBottomZtywAdView";
                    case Constants.AdStyle.BANNER_PURE_PIC:
                    case Constants.AdStyle.INSERT_PURE_PIC_BIG:
                        return PKG + "selfview.SelfPurePicView";
                    default:
                        return PKG + "selfview.SelfSinglePicAdView";
                }
            // Baidu gets a view only for the listed styles; any other style returns null.
            case Constants.AdType.Baidu:
                switch (s) {
                    case Constants.AdStyle.FEED_PIC_BIG_178:
                    case Constants.AdStyle.INSERT_PIC_BIG_178:
                        return PKG + "bdview.BdInfoStreamBigPicAdView";
                    case Constants.AdStyle.FEED_PIC_3SMALL_152:
                        return PKG + "bdview.BdInfoStreamThreePicAdView";
                    case Constants.AdStyle.FEED_VIDEO_BIG_178:
                        return PKG + "bdview.BdInfoStreamVideoAdView";
                    case Constants.AdStyle.FEED_PIC_LEFT_SMALL_152:
                        return PKG + "bdview.BdInfoStreamZtywAdView";
                    case Constants.AdStyle.HOME_PIC_LEFT_SMALL:
                        return PKG + "bdview.BdFeedSmallZtywAdView";
                    case Constants.AdStyle.HOME_BOTTOM_FLOAT_ZTYW:
                        return PKG + "bdview.BdFloatBottomZtywAdView";
                    case Constants.AdStyle.HOME_TOP_BANNER:
                    case Constants.AdStyle.FLOAT_YUNYING_BANNER:
                    case Constants.AdStyle.BANNER_PURE_PIC:
                        return PKG + "bdview.BdFloatBannerAdView";
                    case Constants.AdStyle.FloatAd.FLOAT_HOME_TOP_SELF:
                    case Constants.AdStyle.FloatAd.FLOAT_NOTIFICATION_TOP_SELF:
                        return PKG + "bdview.BdFloatPushZtywAdView";
                    case Constants.AdStyle.FLOAT_YUNYING_PIC:
                        return PKG + "bdview.BdFloatIconAdView";
                    case Constants.AdStyle.ICON_TEXT_CHAIN:
                        return PKG + "bdview.BdTextChainChildAdView";
                    default:
                        return null;
                }
            // ChuanShanJia maps only the text-chain style; a feed style, for example, returns
            // null.
            case Constants.AdType.ChuanShanJia:
                if (Constants.AdStyle.ICON_TEXT_CHAIN.equals(s)) {
                    return PKG + "csjview.CsjTextChainChildAdView";
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * @return 新建的 View，没有对应 View 或无法创建时为 null
     */
    public static CommAdView createView(Context context, AdInfo adInfo) {
        String name = viewClassName(adInfo.getAdSource(), adInfo.getAdStyle());
        if (name == null) {
            return null;
        }
        try {
            // ClassNotFoundException, NoSuchMethodException and exceptions thrown inside the
            // constructor are all caught below, logged, and turned into null.
            Class<?> cls = Class.forName(name);
            Object view = cls.getConstructor(Context.class).newInstance(context);
            // A class that exists but is not a CommAdView gives null instead of a
            // ClassCastException.
            return view instanceof CommAdView ? (CommAdView) view : null;
        } catch (Exception e) {
            LogUtils.e("GeekSdk", "创建广告View失败:" + name + " " + e);
            return null;
        }
    }
}
