/*
 * Builds a native template view for an InMobi ad. It inflates the "normal_native_template" layout
 * by resource name, fills the title, description and CTA text from the InMobiNative, loads the
 * icon through ImageLoader, and puts the InMobi primary view into the "video_view" frame. The
 * primary view's width is the container's measured width if there is one, else the AdInfo's
 * configured view width, else the screen width. Exceptions during binding are caught, and the
 * inflated view is still returned, possibly only partly filled.
 */
package com.lorvivia.sdk.ad.inmobi.utils;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.inmobi.ads.InMobiNative;
import com.qq.e.comm.util.ResourceUtil;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.widget.AdLogoImageView;

import f.G.a.a.b.a.IconLoadListener;
import f.f.a.ImageLoader;

import unnamed.AppUtils;
import unnamed.LogUtils;

/**
 * inmobi weight工具对象
 *
 */

public class IMBViewHelper {
    /**
     * 构建渲染视图
     * @param adInfo 广告条目信息
     * @param absAdCallBack 流程控制对象
     * @param inMobiNative 广告对象
     */
    public static View inflateView(AdInfo adInfo, AbsAdCallBack absAdCallBack, InMobiNative inMobiNative) {
        Application application = AppUtils.getContext();
        //加载布局
        View inflate = LayoutInflater.from(application).inflate(ResourceUtil.getLayoutId(application, "normal_native_template"), null);
        // Only the binding steps are inside the try; errors raised during inflation above are not
        // caught here.
        try {
            //获取控件
            TextView adTitleTv = inflate.findViewById(ResourceUtil.getId(application, "ad_title_tv"));
            TextView adDescTv = inflate.findViewById(ResourceUtil.getId(application, "ad_desc_tv"));
            ImageView adLogoIconIv = inflate.findViewById(ResourceUtil.getId(application, "ad_icon_iv"));
            TextView adCtaText = inflate.findViewById(ResourceUtil.getId(application, "creative_view"));
            AdLogoImageView adLogoImageView = inflate.findViewById(ResourceUtil.getId(application, "ad_logo_iv"));

            //隐藏logo
            adLogoImageView.setVisibility(View.GONE);

            //赋值
            adTitleTv.setText(inMobiNative.getAdTitle());
            adDescTv.setText(inMobiNative.getAdDescription());

            //加载icon
            adLogoIconIv.setVisibility(View.GONE);
            // The icon view is hidden before the load and handed both to IconLoadListener and as
            // the load target, so any later visibility change is left to that listener.
            ImageLoader.with(application).load(inMobiNative.getAdIconUrl()).addListener(new IconLoadListener(adLogoIconIv)).into(adLogoIconIv);

            adCtaText.setText(inMobiNative.getAdCtaText());
            //获取控件
            FrameLayout frameLayout = inflate.findViewById(ResourceUtil.getId(application, "video_view"));
            int adSelfRenderWidth;
            ViewGroup viewGroup = adInfo.mAdParameter.getViewContainer();
            // An example of the width fallback: an unmeasured container (0) with a configured
            // width of 0 uses the screen width, while a container measured at 600px wins over any
            // configured width.
            if (viewGroup != null && viewGroup.getMeasuredWidth() > 0) {
                //存在容器情况，就按照容器的宽度
                adSelfRenderWidth = viewGroup.getMeasuredWidth();
            } else {
                //否则按照原来的处理
                adSelfRenderWidth = adInfo.mAdParameter.getViewWidth();
                if (adSelfRenderWidth == 0) {
                    //如果未设置宽度，使用屏幕宽作为视频刊头宽
                    adSelfRenderWidth = AppUtils.getScreenWidth();
                }
            }
            // The primary view is requested with null parents at the width chosen above and placed
            // in the video frame.
            frameLayout.addView(inMobiNative.getPrimaryViewOfWidth(AppUtils.getContext(), null, null, adSelfRenderWidth));
            LogUtils.log("111111111111111111111111111111111111measureHeight : " + inflate.getMeasuredWidth() + ":" + inflate.getMeasuredHeight());
        } catch (Exception e) {
        }
        return inflate;
    }


}
