package com.lorvivia.sdk.ad.entity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.ads.InMobiNative;
import com.lorvivia.sdk.ad.inmobi.listener.IMBNativeEventListener;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import java.util.List;

/** A self-render ad: the material the app lays out itself, plus the union ad behind it. */
public class SelfRenderBean {
    private View videoView;
    private int adPatternType;
    private String title;
    private String description;
    private String buttonText;
    private String iconUrl;
    private String imgUrl;
    private List<String> imgList;
    private String adFrom;
    private String source;
    private Bitmap adLogo;

    private InMobiNative inMobiNative;
    private AdInfo adInfo;
    private AbsAdCallBack absAdCallBack;
    private boolean shown;

    /**
     * Binds the app's views to the ad: later SDK events go to {@code callBack}, a tap on a click or
     * creative view opens the ad, and the first binding reports the impression.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           FrameLayout.LayoutParams adLogoParams, AbsAdCallBack callBack) {
        absAdCallBack = callBack;
        if (adInfo != null && adInfo.mCacheListener instanceof IMBNativeEventListener) {
            ((IMBNativeEventListener) adInfo.mCacheListener).setAbsAdCallBack(adInfo, callBack);
        }
        View.OnClickListener click = v -> {
            if (inMobiNative != null) {
                inMobiNative.reportAdClickAndOpenLandingPage();
            }
            if (absAdCallBack != null) {
                absAdCallBack.onAdClicked(adInfo);
            }
        };
        bindClicks(clickViews, click);
        bindClicks(creativeViews, click);
        if (!shown && absAdCallBack != null) {
            shown = true;
            absAdCallBack.onAdShow(adInfo);
        }
    }

    private static void bindClicks(List<View> views, View.OnClickListener click) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
    }

    /** The page is visible again; nothing to resume for a picture ad. */
    public void onResume() {
    }

    public void setObject(InMobiNative inMobiNative, AdInfo adInfo, AbsAdCallBack absAdCallBack) {
        this.inMobiNative = inMobiNative;
        this.adInfo = adInfo;
        this.absAdCallBack = absAdCallBack;
    }

    public View getVideoView() {
        return videoView;
    }

    /** The video view for the given container (the container is where the caller will put it). */
    public View getVideoView(android.view.ViewGroup container) {
        return videoView;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public void setAdPatternType(int adPatternType) {
        this.adPatternType = adPatternType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public void setAdFrom(String adFrom) {
        this.adFrom = adFrom;
    }

    /** Advertiser or brand name; null when the union gives none. */
    public String getSource() {
        return source;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(Bitmap adLogo) {
        this.adLogo = adLogo;
    }
}
