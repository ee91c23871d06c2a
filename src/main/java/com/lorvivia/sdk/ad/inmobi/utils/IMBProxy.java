/*
 * Bridges the ad flow to the InMobi SDK. init starts the SDK once for each distinct app ID,
 * keeping the last ID in a static field and saving it through SpUtils. showAd branches on the
 * AdInfo's type string and renders the InMobi objects cached on it earlier (mCacheObject,
 * mCacheListener, mExtraCacheObject). Splash ads are built into the caller's container with a
 * CountDownView skip button, and both a click on it and its countdown completion report onAdClose.
 * Banner and template views are attached directly or handed back through the callback, and a
 * reward video shows its cached interstitial. buildSelfRenderList turns one InMobiNative into a
 * single-bean list for self-rendered ads, and any exception in showAd is reported as
 * AD_SHOW_FAILED.
 */
package com.lorvivia.sdk.ad.inmobi.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.AdPatternType;
import com.lorvivia.sdk.ad.entity.AdType;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.inmobi.listener.IMBSplashListener;
import com.lorvivia.sdk.ad.inmobi.widget.CountDownView;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.utils.AdUtils;
import com.lorvivia.sdk.ad.widget.EmptyView;
import com.lorvivia.sdk.ad.widget.LogoLabelLayout;
import com.lorvivia.sdk.ad.widget.TemplateView;

import f.G.a.a.b.a.SplashWindowListener;
import f.G.a.a.b.a.TemplateWindowListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdErrorCode;
import unnamed.AppUtils;
import unnamed.LogUtils;
import unnamed.SpUtils;

/**
 * inmobi接口代理类
 *
 */
public class IMBProxy {

    //SP存储的应用ID
    public static String sInMoBiLocalAppId;

    /**
     * 初始化SDK
     * @param inMoBiAppId 应用ID
     * @param isForceInit 是否强制进行初始化
     */
    public static void init(String inMoBiAppId,boolean isForceInit) {
        // An empty or null ID returns before the try, so the finally block does not run and
        // sInMoBiLocalAppId keeps its previous value.
        if (TextUtils.isEmpty(inMoBiAppId)){
            return;
        }
        try {
            // A forced init skips the comparison and does not write the ID to SpUtils. The
            // non-forced path re-inits only when the ID differs from the remembered one, so a
            // repeated call with the same ID does nothing.
            if (isForceInit){
                init(inMoBiAppId);
            }else{
                if (!TextUtils.equals(sInMoBiLocalAppId, inMoBiAppId)) {
                    init(inMoBiAppId);
                    SpUtils.putString("im_mo_bi_app_id_key",inMoBiAppId);
                }
            }
        }catch (Exception e){

        }finally {
            // Runs even when init throws, so a failed attempt with ID "X" still records "X" as
            // current, and a later non-forced call with "X" will not init again.
            sInMoBiLocalAppId = inMoBiAppId;
        }

    }

    /**
     * 初始化API
     * @param inMoBiAppId 应用ID
     */
    public static void init(String inMoBiAppId) {
        // Guarded again because this public overload can be called directly, without the checks of
        // the two-argument version.
        if (!TextUtils.isEmpty(inMoBiAppId)) {
            InMobiSdk.init(AppUtils.getContext(), inMoBiAppId);
        }
    }

    /**
     * inmobi展示广告的方法
     * @param adInfo 广告条目对象
     * @param callBack 流程控制类
     */
    public static void showAd(AdInfo adInfo, AbsAdCallBack callBack) {
        try {
            String adType = adInfo.mAdType;//广告类型
            ViewGroup viewGroup = adInfo.getAdParameter().getViewContainer();
            // The container is only made visible here; each branch below decides whether and how
            // it is used.
            if (viewGroup != null) {
                viewGroup.setVisibility(View.VISIBLE);//有传入容器则直接进行展示
            }

            //开屏才有跳过控件
            if (TextUtils.equals(adType, AdType.SPLASH.adType)) {
                // The listener cached at load time is given the current AdInfo and callback, so
                // its events are tied to this show call.
                if (adInfo.mCacheListener!=null){
                    IMBSplashListener splashListener = (IMBSplashListener) adInfo.mCacheListener;
                    splashListener.setAbsAdCallBack(adInfo,callBack);
                }
                InMobiNative inMobiNative = (InMobiNative) adInfo.mCacheObject;
                // Clearing first keeps an earlier ad from remaining in the container under the new
                // one.
                viewGroup.removeAllViews();
                //获取inmobi主视图
                RelativeLayout mainRelativeLayout = new RelativeLayout(AppUtils.getContext());
                // The root is screen-wide and fills the container's height. The InMobi primary
                // view is requested at screen width, with this layout passed as both view
                // arguments.
                mainRelativeLayout.setLayoutParams(new ViewGroup.LayoutParams(AppUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                mainRelativeLayout.addView(inMobiNative.getPrimaryViewOfWidth(AppUtils.getContext(), mainRelativeLayout, mainRelativeLayout, AppUtils.getScreenWidth()));

                // 构建布局
                CountDownView countDownView = new CountDownView(AppUtils.getContext());
                // The skip control is a 40dp square pinned to the top-right corner with 12dp
                // insets. It is added after the ad view, so it draws on top of it.
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(AppUtils.dp(40), AppUtils.dp(40));
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams2.topMargin = AppUtils.dp(12);
                layoutParams2.rightMargin = AppUtils.dp(12);
                mainRelativeLayout.addView(countDownView, layoutParams2);


                EmptyView emptyView = new EmptyView(AppUtils.getContext());
                // A zero-size EmptyView carries a SplashWindowListener built around the native ad.
                // It is placed in the container before the ad layout.
                emptyView.setOnWindowListener(new SplashWindowListener(inMobiNative));

                if (viewGroup != null) {
                    viewGroup.addView(emptyView, new ViewGroup.LayoutParams(0, 0));
                }

                viewGroup.addView(mainRelativeLayout);
                countDownView.start();
                //倒计时结束 关闭广告
                final boolean[] isClick = new boolean[1];
                isClick[0] = false;
                countDownView.setOnClickListener(view -> {
                    isClick[0] = true;
                    callBack.onAdClose(adInfo);
                });
                countDownView.setOnLoadingFinishListener(() -> {
                    // A close on timeout is reported only if the activity exists, is not
                    // finishing, and the user has not already skipped.
                    if (adInfo.getAdParameter().getActivity() != null && !adInfo.getAdParameter().getActivity().isFinishing() && !isClick[0]) {
                        callBack.onAdClose(adInfo);
                    }
                });
                LogUtils.log("inMobiNative.isAppDownload() " + inMobiNative.isAppDownload());
            } else if (TextUtils.equals(adType, AdType.BANNER.adType)) {
                // banner 广告
                InMobiNative inMobiNative = (InMobiNative) adInfo.mCacheObject;
                viewGroup.removeAllViews();
                // The banner width defaults to the screen width and is replaced by the container's
                // measured width once it has been laid out. For example, a container measured at
                // 720px overrides a 1080px screen.
                int measureWidth = AppUtils.getScreenWidth();
                if (viewGroup != null && viewGroup.getMeasuredWidth() > 0) {
                    measureWidth = viewGroup.getMeasuredWidth();
                }
                viewGroup.addView(inMobiNative.getPrimaryViewOfWidth(AppUtils.getContext(), viewGroup, viewGroup, measureWidth));
                LogUtils.log("inMobiNative.isAppDownload() " + inMobiNative.isAppDownload());
            } else if (TextUtils.equals(adType, AdType.INTERACTION.adType)) {
                // 插屏广告

            } else if (TextUtils.equals(adType, AdType.FULL_SCREEN_VIDEO.adType)) {
                // 全屏视频广告

            } else if (TextUtils.equals(adType, AdType.REWARD_VIDEO.adType)) {
                //激励视频
                InMobiInterstitial interstitial = (InMobiInterstitial) adInfo.mCacheObject;
                // The reward branch shows the cached interstitial itself and does not use the
                // container.
                interstitial.show();
            } else if (TextUtils.equals(adType, AdType.NATIVE_TEMPLATE.adType)) {
                //自定义模板广告
                View templateView = (View) adInfo.mCacheObject;
                // With a container, the template view is attached directly, beside a zero-size
                // EmptyView that holds a TemplateWindowListener for this AdInfo.
                if (viewGroup!=null){
                    //视图是容器类形式去渲染的
                    viewGroup.removeAllViews();
                    EmptyView emptyView = new EmptyView(AppUtils.getContext());
                    emptyView.setOnWindowListener(new TemplateWindowListener(adInfo));
                    viewGroup.addView(emptyView, new ViewGroup.LayoutParams(0, 0));
                    viewGroup.addView(templateView);
                }else{
                    //直接回调模板视图
                    TemplateView templateView1 = new TemplateView(AppUtils.getContext());
                    templateView1.addView(templateView,new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    ));
                    if (adInfo.mExtraCacheObject!=null && adInfo.mExtraCacheObject instanceof InMobiNative){
                        templateView1.setObject((InMobiNative) adInfo.mExtraCacheObject);
                    }
                    callBack.callBackNativeTemplateView(adInfo,templateView1);
                }
            } else if (TextUtils.equals(adType, AdType.SELF_RENDER.adType)) {
                // 自渲染广告
                List<SelfRenderBean> selfRenderBeans = (List<SelfRenderBean>) adInfo.mCacheObject;
                // A null or empty list skips both the callback and the frequency-control count, so
                // only delivered ads count against adId.
                if (selfRenderBeans != null && selfRenderBeans.size() > 0) {
                    callBack.callBackRenderList(adInfo, selfRenderBeans);
                    AdUtils.increaseFrequencyControlCount(adInfo.mParallelStrategy.adId);
                }
            } else if (TextUtils.equals(adType, AdType.BUOY.adType)) {
                // 悬浮广告
            }
        } catch (Exception e) {
            // Any exception in the branches above, including a failed cast of a cached object,
            // becomes a single AD_SHOW_FAILED error callback.
            AdErrorCode adErrorCode = AdErrorCode.AD_SHOW_FAILED;
            callBack.onAdError(adInfo, adErrorCode.errorCode, adErrorCode.errorMsg);
        }
    }

    /**
     * 构建自渲染对象
     */
    public static List<SelfRenderBean> buildSelfRenderList(AdInfo adInfo, AbsAdCallBack absAdCallBack, InMobiNative inMobiNative) {
        // Returns a list with exactly one bean, built from the given native ad.
        List<SelfRenderBean> selfRenderBeans = new ArrayList<>();
        //扩展成自渲染
        SelfRenderBean selfRenderBean = new SelfRenderBean();
        // The primary view is created with null parents at screen width. The bean is always tagged
        // as a video pattern, whatever the creative is.
        selfRenderBean.setVideoView(inMobiNative.getPrimaryViewOfWidth(
                AppUtils.getContext(), null, null, AppUtils.getScreenWidth()));
        selfRenderBean.setAdPatternType(AdPatternType.VIDEO_TYPE);
        //设置title
        selfRenderBean.setTitle(inMobiNative.getAdTitle());

        //设置描述文本
        selfRenderBean.setDescription(inMobiNative.getAdDescription());

        //CTA 按钮文案
        selfRenderBean.setButtonText(inMobiNative.getAdCtaText());

        //icon地址
        String commonNativeIcon = inMobiNative.getAdIconUrl();
        selfRenderBean.setIconUrl(commonNativeIcon);
        // The icon URL also serves as the main image and as the only entry of the image list. With
        // an empty icon URL, only setIconUrl is called and the image fields stay unset.
        if (!TextUtils.isEmpty(commonNativeIcon)) {
            selfRenderBean.setImgUrl(commonNativeIcon);
            List<String> imgList = new ArrayList<>();
            imgList.add(commonNativeIcon);
            selfRenderBean.setImgList(imgList);
        }

        //设置渠道
        selfRenderBean.setAdFrom(adInfo.mParallelStrategy.adUnion);

        //设置广告对象
        selfRenderBean.setObject(inMobiNative, adInfo, absAdCallBack);
        //广告logo
        LogoLabelLayout logoLabelLayout = new LogoLabelLayout(AppUtils.getContext());
        // The logo layout is rendered with a null logo and converted to a Bitmap, which becomes
        // the bean's ad logo.
        logoLabelLayout.setAdLogo(null);
        Bitmap adLogo = logoLabelLayout.toBitmap();
        selfRenderBean.setAdLogo(adLogo);

        selfRenderBeans.add(selfRenderBean);
        return selfRenderBeans;
    }
}
