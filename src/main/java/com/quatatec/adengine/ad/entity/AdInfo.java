/*
 * Mutable holder passed through one loadAd call. NativeAdManger writes the position, the config
 * values and the current candidate. A request manager then adds its SDK result in the field for
 * its source, the view reads everything in parseAd, and the engine finally stores the bound view.
 * Accessors are plain, with no checks or copies.
 */
package com.quatatec.adengine.ad.entity;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.constant.Constants;

import java.util.List;

/**
 * 一次广告请求的信息：广告位、所选的联盟广告（id/来源/样式）、请求状态、联盟返回的数据，以及最终展示的 View。
 */
public class AdInfo {
    private String position;
    /**
     * The candidate's ad id from the config, given to the SDK as its code id
     * (CsjSdkRequestManager) or placement id (YlhSdkRequestManager).
     */
    private String adId;
    /**
     * Compared with Constants.AdType values to choose both the request manager and the view class.
     */
    private String adSource;
    /**
     * Together with the source, this picks the view class in AdViewDispatcher.
     */
    private String adStyle;
    /**
     * The engine stores "" instead of null. SelfViewRequestManager trims this value to build its
     * cache key.
     */
    private String adContentId;
    private String adTitle;
    /**
     * Starts as an empty string, not null.
     */
    private String tag = "";
    /** 配置里的请求策略 */
    private int strategy;
    /** 在配置的广告列表中的请求顺序，从 0 开始 */
    private int requestOrder;
    /** 见 Constants.AdReqState */
    private int reqState = Constants.AdReqState.REQ_DEFAULT;
    /** 1 下载类，2 其他 */
    private int adClickType;
    private boolean videoType;
    private boolean downloadType;
    private AdsenseExtra adsenseExtra;
    /**
     * Set only after a successful bind in showAd, so it is null in every error callback from the
     * engine.
     */
    private View adView;

    private NativeResponse nativeResponse;
    private List<NativeResponse> nativeResponseList;
    /**
     * Filled by CsjSdkRequestManager on success.
     */
    private TTFeedAd ttFeedAd;
    /**
     * Filled by YlhSdkRequestManager on success.
     */
    private NativeUnifiedADData nativeUnifiedADData;
    /**
     * Filled by SelfViewRequestManager, always with at least one image URL.
     */
    private ConfigSelfBean configSelfBean;
    private com.lorvivia.sdk.ad.entity.SelfRenderBean selfRenderBean;
    private List<com.lorvivia.sdk.ad.entity.SelfRenderBean> selfRenderBeanList;
    private com.kwad.sdk.export.i.KsDrawAd ksDrawAd;

    /**
     * Leaves the position null.
     */
    public AdInfo() {
    }

    public AdInfo(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public String getAdContentId() {
        return adContentId;
    }

    public void setAdContentId(String adContentId) {
        this.adContentId = adContentId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public int getRequestOrder() {
        return requestOrder;
    }

    /**
     * Example: the second entry in the config list gets 1.
     */
    public void setRequestOrder(int requestOrder) {
        this.requestOrder = requestOrder;
    }

    public int getReqState() {
        return reqState;
    }

    /**
     * The engine moves this from REQ_DEFAULT to REQ_STARTED, and then to REQ_SUCCESSED,
     * REQ_TIMEOUT or REQ_SDK_ERROR. Failures before any request (no config, closed, over the daily
     * count, blocked) leave it at REQ_DEFAULT.
     */
    public void setReqState(int reqState) {
        this.reqState = reqState;
    }

    public int getAdClickType() {
        return adClickType;
    }

    /**
     * Stays 0 until a request manager sets it.
     */
    public void setAdClickType(int adClickType) {
        this.adClickType = adClickType;
    }

    public boolean isVideoType() {
        return videoType;
    }

    public void setVideoType(boolean videoType) {
        this.videoType = videoType;
    }

    public boolean isDownloadType() {
        return downloadType;
    }

    public void setDownloadType(boolean downloadType) {
        this.downloadType = downloadType;
    }

    public AdsenseExtra getAdsenseExtra() {
        return adsenseExtra;
    }

    public void setAdsenseExtra(AdsenseExtra adsenseExtra) {
        this.adsenseExtra = adsenseExtra;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }

    public void setNativeResponse(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
    }

    public List<NativeResponse> getNativeResponseList() {
        return nativeResponseList;
    }

    public void setNativeResponseList(List<NativeResponse> nativeResponseList) {
        this.nativeResponseList = nativeResponseList;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    public NativeUnifiedADData getNativeUnifiedADData() {
        return nativeUnifiedADData;
    }

    public void setNativeUnifiedADData(NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    public ConfigSelfBean getConfigSelfBean() {
        return configSelfBean;
    }

    public void setConfigSelfBean(ConfigSelfBean configSelfBean) {
        this.configSelfBean = configSelfBean;
    }

    public com.lorvivia.sdk.ad.entity.SelfRenderBean getSelfRenderBean() {
        return selfRenderBean;
    }

    public void setSelfRenderBean(com.lorvivia.sdk.ad.entity.SelfRenderBean selfRenderBean) {
        this.selfRenderBean = selfRenderBean;
    }

    public List<com.lorvivia.sdk.ad.entity.SelfRenderBean> getSelfRenderBeanList() {
        return selfRenderBeanList;
    }

    public void setSelfRenderBeanList(List<com.lorvivia.sdk.ad.entity.SelfRenderBean> selfRenderBeanList) {
        this.selfRenderBeanList = selfRenderBeanList;
    }

    public com.kwad.sdk.export.i.KsDrawAd getKsDrawAd() {
        return ksDrawAd;
    }

    public void setKsDrawAd(com.kwad.sdk.export.i.KsDrawAd ksDrawAd) {
        this.ksDrawAd = ksDrawAd;
    }
}
