/*
 * Fetches Baidu native feed ads for an AdInfo and reports the result through AdRequestListener.
 * requestAd routes by style: feed styles go to getAdByBigImg, which loads through
 * BaiduNativeManager with its own anonymous listener. That listener writes the response, title,
 * click type and possibly a rewritten style into the AdInfo before calling back. The splash style
 * succeeds at once without loading, a fixed set of other styles gets no callback at all, and the
 * rest fail with code 2. The class's own FeedAdListener callbacks instead report against the
 * adInfo and adRequestListener fields set by the setters.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * 百度请求
 */
public class BdSdkRequestManager extends SdkRequestManager implements BaiduNativeManager.FeedAdListener {
    public final int MAX_DURATION = 30;

    /**
     * Used only by this class's own FeedAdListener callbacks, not by getAdByBigImg. It stays null
     * until setAdRequestListener runs, and every use checks for null.
     */
    public AdRequestListener adRequestListener;
    public AdInfo adInfo;
    public static final int REQUEST_AD_COUNTS = 1;  //单次请求广告条数


    //返回成功的ad相关信息
    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        // An empty or missing list, or a null first element, reports code 1; only the first
        // response is kept.
        if (CollectionUtils.isEmpty(list)) {
            if (adRequestListener != null) {
                adRequestListener.adError(adInfo, 1, "没请求到广告数据");
            }
            return;
        }

        NativeResponse nativeResponse = list.get(0);
        if (nativeResponse == null) {
            if (adRequestListener != null) {
                adRequestListener.adError(adInfo, 1, "没请求到广告数据");
            }
            return;
        }
        if (adInfo != null) {
            adInfo.setNativeResponse(nativeResponse);
        }
        if (adRequestListener != null) {
            adRequestListener.adSuccess(adInfo);
        }
    }


    //请求广告失败
    @Override
    public void onNativeFail(int i, String s) {
        // Passes the SDK's code and message through unchanged.
        if (adRequestListener != null) {
            adRequestListener.adError(adInfo, i, s);
        }
    }

    //广告资源缓存失败
    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onLpClosed() {

    }

    @Override
    public void onNoAd(int i, String s) {
        // No-ad is reported the same way as a load failure.
        if (adRequestListener != null) {
            adRequestListener.adError(adInfo, i, s);
        }
    }

    //广告资源缓存完毕
    @Override
    public void onVideoDownloadSuccess() {

    }


    /**
     * @param activity 界面
     * @param adInfo   广告
     * @param listener 请求回调
     */
    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener, AdListener adListener) {
        // A null activity returns without calling either listener, so the caller gets no result.
        if (activity == null) {
            return;
        }
        String adStyle = adInfo.getAdStyle();
        if (AdConfig.isFeedAd(adStyle)) {
            getAdByBigImg(activity, adInfo, listener);

        } else if ("open_full_screen".equals(adStyle)) {
            getAdBySplashAd(activity, adInfo, listener);
        } else if ("FULL_SCREEN_VIDEO".equals(adStyle) || "CUSTOM_CP_01".equals(adStyle) || "FULLSCREEN_CP_01".equals(adStyle) || "CP".equals(adStyle) || "FEED_TEMPLATE".equals(adStyle)) {
            //这些样式在此不做请求
        } else if (listener != null) {
            // Styles listed in the previous branch reach neither callback; any other unknown style
            // fails with code 2.
            listener.adError(adInfo, 2, "暂不支持该样式");
        }
    }

    public void setAdRequestListener(AdRequestListener adRequestListener) {
        this.adRequestListener = adRequestListener;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Reports success with the AdInfo unchanged; no SDK call is made for splash.
     */
    private void getAdBySplashAd(Activity activity, AdInfo adInfo, AdRequestListener listener) {
        //开屏广告不在此处请求，直接回调成功
        if (listener != null) {
            listener.adSuccess(adInfo);
        }

    }


    /**
     * Caches the big image and the icon through cacheImg before display. Empty URLs are skipped,
     * and any exception is printed and swallowed, so a caching failure does not stop the success
     * callback.
     */
    private void caheImage(NativeResponse nativeResponse) {
        String imgDownUrl = nativeResponse.getImageUrl();//获取大图地址
        String iconDownUrl = nativeResponse.getIconUrl();//获取icon地址
        try {
            if (!TextUtils.isEmpty(imgDownUrl)) {
                cacheImg(imgDownUrl);
            }
            if (!TextUtils.isEmpty(iconDownUrl)) {
                cacheImg(iconDownUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request parameters carry fixed extras and are the same on every call.
     */
    public void getAdByBigImg(Activity activity, final AdInfo adInfo, final AdRequestListener listener) {
        // 通过addExtra()接口来传入竞价需要的设置
        final RequestParameters requestParameters = new RequestParameters.Builder() //
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "1")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_title", "测试书名")//每本书的页面标题（字符串）
                .addExtra("page_content_id", "10930484090")//书籍ID或书网页URL
                .addExtra("page_content_category", "一级分类/二级分类")//内容分类
                .addExtra("page_content_label", "标签1/标签2/标签3")//书籍标签（字符串）
                .build();
        // Captured before loading so the callbacks can tell whether adInfo was pointed at another
        // ad id in the meantime. If so, they return without calling the listener, dropping the
        // stale result.
        final String bdAdId = adInfo.getAdId();
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity, bdAdId);
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                // A null or empty list returns here without any callback to the listener.
                if (nativeResponses == null || nativeResponses.size() <= 0) {
                    return;
                }
                if (CollectionUtils.isEmpty(nativeResponses)) {
                    if (listener != null) {
                        if (!TextUtils.equals(bdAdId, adInfo.getAdId())) {
                            return;
                        }
                        listener.adError(adInfo, 1, "广告数据为空");
                    }
                } else {

                    final NativeResponse nativeResponse = nativeResponses.get(0);
                    if (nativeResponse == null) {
                        return;
                    }

                    //把图片提前缓存下来
                    caheImage(nativeResponse);

                    //把返回的title存到adInfo里面
                    String title = nativeResponse.getTitle();
                    adInfo.setAdTitle(title);

                    // Click type 1 marks an ad that needs an app download, and 2 marks any other.
                    if (nativeResponse.isNeedDownloadApp()) {
                        adInfo.setAdClickType(1);
                    } else {
                        adInfo.setAdClickType(2);
                    }
                    //专门为icon_text_chain这个样式设计的
                    if ("icon_text_chain".equals(adInfo.getAdStyle())) {
                        adInfo.setNativeResponseList(nativeResponses);
                    }
                    // Example: feed_self_adaption with three multi-pic URLs becomes
                    // feed_pic_3small_152, and with one or none but an image URL it becomes
                    // feed_pic_big_178. With neither, the style is left as it is; getAdStyle()
                    // must be non-null here.
                    if (adInfo.getAdStyle().equals("feed_self_adaption") || adInfo.getAdStyle().equals("feed_video_big_178")) {
                        //检测多图的存在
                        List<String> multiPicList = nativeResponse.getMultiPicUrls();
                        //多图时转为三小图样式，否则有大图时转为大图样式
                        if (multiPicList != null && multiPicList.size() >= 2) {
                            adInfo.setAdStyle("feed_pic_3small_152");
                        } else if (!TextUtils.isEmpty(nativeResponse.getImageUrl())){
                            adInfo.setAdStyle("feed_pic_big_178");
                        }
                        //其他类型 都用回本身传的
                    }
                    // Repeats the same image test only to log which layout was returned; it does
                    // not change adInfo.
                    List<String> multiPicList = nativeResponse.getMultiPicUrls();
                    if (multiPicList != null && multiPicList.size() >= 2) {
                        LogUtils.e("GeekSdk", adInfo.getPosition() + "：联盟请求类型：百度三图");
                    } else if (!TextUtils.isEmpty(nativeResponse.getImageUrl())) {
                        LogUtils.e("GeekSdk", adInfo.getPosition() + "：联盟请求类型：百度大图");
                    }

                    // Set before the id check, so a stale response still overwrites the AdInfo's
                    // response, title and style even though no callback fires.
                    adInfo.setNativeResponse(nativeResponse);
                    if (listener != null) {
                        if (!TextUtils.equals(bdAdId, adInfo.getAdId())) {
                            return;
                        }
                        listener.adSuccess(adInfo);
                    }
                }
            }

            @Override
            public void onNativeFail(int reason, String errMsg) {
                // The failure is passed on with the SDK's reason and message, without the ad id
                // check used on the load path.
                Log.w("GeekSdk", "onNativeFail reason:" + errMsg);
                LogUtils.d("GeekSdk", "onNoAD->" + "请求百度失败,Error:" + errMsg);
                if (listener != null) {
                    listener.adError(adInfo, reason, errMsg);
                }
            }

            // Here no-ad reports nothing to the listener, unlike the class-level onNoAd.
            @Override
            public void onNoAd(int code, String msg) {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }
        });
    }

}
