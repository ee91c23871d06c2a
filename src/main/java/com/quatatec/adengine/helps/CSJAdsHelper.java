/*
 * Wraps the com.bytedance open ad SDK for interstitial ads and keeps the state of one template
 * interstitial in public static fields that every caller shares. requestNativeInteractionAd loads
 * native interaction ads and reports either the list or an error to a CommAdsListener.
 * bindAdListener attaches callbacks that set mHasDismissAd and renderTemplateSuccess as SDK events
 * arrive. showTemplateInteractionAd reads those flags before showing mTTNativeExpressAd, and
 * destroyTemplateInteractionAd releases it. This class never assigns an ad to mTTNativeExpressAd,
 * never sets startTime and never sets mHasDismissAd back to false; those public fields are left
 * for callers to set.
 */
package com.quatatec.adengine.helps;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quatatec.adengine.config.TTAdManagerHolder;
import com.quatatec.adengine.listener.CSJListener;
import com.quatatec.adengine.listener.CommAdsListener;

import java.util.List;

import unnamed.LogUtils2;

/**
 * 广告加载类
 */
public class CSJAdsHelper {

    public static final String TAG = "CSJAdsHelper";

    /**
     * 标识当前广告是否已经被关闭, 主要用于判断当前这个广告是否可展示
     */
    public static boolean mHasDismissAd;
    /**
     * Set by the first onDownloadActive callback so the "downloading" log prints only once.
     * Nothing here sets it back to false, so the log stays silent for later downloads in the same
     * process.
     */
    public static boolean mHasShowDownloadActive;
    public static TTInteractionAd sTTInteractionAd;
    /**
     * 当前广告是否渲染完成
     */
    public static boolean renderTemplateSuccess = false;
    /**
     * 当前加载的插屏广告对象
     */
    public static TTNativeExpressAd mTTNativeExpressAd;
    /**
     * Base time for the render timing logs, which print now minus startTime in milliseconds. If it
     * is left at 0, the log shows the full epoch time instead of an elapsed time.
     */
    public static long startTime;

    /**
     * 销毁插屏广告
     */
    public static void destroyTemplateInteractionAd() {
        // If destroy throws, the exception is logged and swallowed and the field keeps the old ad.
        try {
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.destroy();
                // Nulling the field makes a later showTemplateInteractionAd fall through to return
                // false.
                mTTNativeExpressAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.debug("dkk", "销毁插屏广告异常");
        }
    }

    /**
     * 加载自渲染插屏广告
     */
    public static void requestNativeInteractionAd(Context context, String codeId, int widthDp, int heightDp, final CommAdsListener commAdsListener) {
        //step1:创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        //step2:创建广告请求参数AdSlot
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(widthDp, heightDp).setNativeAdType(AdSlot.TYPE_INTERACTION_AD).build();

        //step#: 加载广告
        mTTAdNative.loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                if (commAdsListener != null) {
                    commAdsListener.onError(code, message);
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty fill is reported as error code 444, so onSuccess only ever
                // receives a non-empty list.
                if (list == null || list.size() == 0) {
                    if (commAdsListener != null) {
                        commAdsListener.onError(444, "暂无广告");
                    }
                    return;
                }
                if (commAdsListener != null) {
                    commAdsListener.onSuccess(list);
                }
            }
        });
    }

    /**
     * 添加广告事件监听
     */
    public static void bindAdListener(TTNativeExpressAd ad, CSJListener csjListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils2.debug(TAG, "广告被点击");
                // A click also counts as dismissal, so a later show call refuses to show the same
                // ad again.
                mHasDismissAd = true;
                if (csjListener != null) {
                    csjListener.onAdClicked(view, type);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils2.debug(TAG, "广告展示");
                if (csjListener != null) {
                    csjListener.onAdShow(view, type);
                }
            }

            @Override
            public void onAdDismiss() {
                LogUtils2.debug(TAG, "广告关闭");
                // Marks the current ad as used up, so showTemplateInteractionAd returns false from
                // now on.
                mHasDismissAd = true;
                if (csjListener != null) {
                    csjListener.onAdDismiss();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("CSJAdsHelper", "render fail:" + (System.currentTimeMillis() - startTime));
                LogUtils2.debug(TAG, msg + " code:" + code);
                // A failed render clears the flag, so even an ad that rendered earlier can no
                // longer be shown.
                renderTemplateSuccess = false;
                if (csjListener != null) {
                    csjListener.onRenderFail(view, msg, code);
                }
            }

            @Override
            public void onRenderSuccess(View view, final float width, final float height) {
                Log.e("CSJAdsHelper", "render suc:" + (System.currentTimeMillis() - startTime));
                LogUtils2.debug("渲染成功");
                // Set only from this callback; showTemplateInteractionAd requires it to be true
                // before it shows anything.
                renderTemplateSuccess = true;
                if (csjListener != null) {
                    csjListener.onRenderSuccess(view, width, height);
                }
            }
        });
        //可选，下载监听设置
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils2.debug("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The first progress event flips the flag and logs; later events in the same
                // download do nothing.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtils2.debug(TAG, "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils2.info(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils2.info(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils2.info(TAG, "点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils2.info(TAG, "安装完成，点击图片打开");
            }
        });
    }

    /**
     * 显示插屏广告
     */
    public static boolean showTemplateInteractionAd(Activity activity) {
        try {
            // The checks run in order: dismissed, then not rendered, then no ad object. Any of
            // them returns false without touching the SDK.
            if (mHasDismissAd) {
                LogUtils2.debug(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告已经销毁");
                return false;
            }
            if (!renderTemplateSuccess) {
                LogUtils2.debug(TAG, "CSJAdsHelper->showTemplateInteractionAd():要显示的插屏广告还没渲染完成，不能显示");
                return false;
            }
            // Returns true only once the SDK show call has been made. A null ad or a thrown
            // exception both end at return false.
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.showInteractionExpressAd(activity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.debug("dkk", "显示插屏广告异常");
        }

        return false;

    }


    /**
     * A CSJListener whose callbacks all do nothing; it only carries the ad position id passed to
     * its constructor.
     */
    private static class InteractionCSJListener implements CSJListener {

        public String adPositoinId = "";

        public InteractionCSJListener(String adPositoinId) {
            this.adPositoinId = adPositoinId;
        }

        @Override
        public void onAdClicked(View view, int type) {
        }

        @Override
        public void onAdShow(View view, int type) {
        }

        @Override
        public void onAdDismiss() {
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {

        }

        @Override
        public void onRenderFail(View view, String msg, int code) {

        }

    }

}
