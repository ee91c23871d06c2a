/*
 * Lists the ad events that NiuPlusBuriedPointUtils.trackAd reports, each pairing the event code
 * sent to the statistics SDK with a Chinese display name.
 */
package com.quatatec.statistic;

/**
 * 广告埋点类型：事件 code 与名称（与 adengine StatisticUtils 的广告事件一致）。
 */
public enum BuriedAdType {
    AD_REQUEST("ad_request", "广告请求"),
    AD_REQUEST_RESULT("ad_request_result", "广告请求状态"),
    AD_SHOW("ad_show", "广告展示"),
    AD_CLICK("ad_click", "广告点击"),
    AD_CLOSE("ad_close", "广告关闭");

    public final String eventCode;
    public final String eventName;

    BuriedAdType(String eventCode, String eventName) {
        this.eventCode = eventCode;
        this.eventName = eventName;
    }
}
