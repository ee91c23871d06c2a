/*
 * Static helpers that report user activity on the air-quality page to NiuDataAPI. Each method
 * builds a fresh JSONObject, usually holding current_page_id "airquality_page" plus any
 * caller-supplied value, and hands it with an event code and display name to trackClick,
 * trackEvent, onPageStart or onPageEnd. airqualityShowPageStart and airqualityShowPageEnd use the
 * same event code, airquality_show; only the end call carries a payload. infoBack differs: it
 * takes its page id from HomeStatisticEvent.staFromType and also logs the payload through SdkLog.
 * Every method catches any exception and prints it, so a reporting failure never reaches the
 * caller.
 */
package com.quatatec.statistic;

import com.quatatec.statistic.NiuDataAPI;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;

import f.j.a.i.SdkLog;

import org.json.JSONObject;

/**
 * Description：空气质量数据采集页面
 */
public class AirqualityPageStatisticUtil {
    /**
     * Log tag used by the SdkLog.i call in infoBack.
     */
    public static final String TAG = "TrackNiuDataHelper";

    /**
     * 空气质量页当前页面id
     */
    public static String currentPageId = "airquality_page";

    /**
     * 空气质量页点击返回按钮事件
     * eventCode   airquality_back
     * eventName 空气质量页返回
     *
     * @param receivedPageId 来源
     */

    public static void airqualityBack(String receivedPageId) {
        try {
            // A new object per call, so no payload is shared between events.
            JSONObject json = new JSONObject();
            // The page id is written as a literal rather than read from currentPageId, so
            // reassigning that field does not change what is sent.
            json.put("current_page_id", "airquality_page");
            // If receivedPageId is null, JSONObject.put removes the key rather than storing null,
            // so the event is sent without from_source.
            json.put("from_source", receivedPageId);

            // A back-button press is reported through trackClick, the path used here for user
            // interactions.
            NiuDataAPI.trackClick("airquality_back", "空气质量页返回", json);
        } catch (Exception e) {
            // If put throws, trackClick is never reached and this event is not reported.
            e.printStackTrace();
        }
    }

    /**
     * 页面开始
     * eventCode：airquality_show
     * eventName：空气质量页展示
     */
    public static void airqualityShowPageStart() {
        try {
            // The start call carries no JSON; the page ids are attached only when the page ends.
            NiuDataAPI.onPageStart("airquality_show", "空气质量页展示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面结束
     * eventCode：airquality_show
     * eventName：空气质量页展示
     *
     * @param receivedTab 来源页面id
     */
    public static void airqualityShowPageEnd(String receivedTab) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");
            // The source is stored under source_page_id, not the from_source key that
            // airqualityBack uses.
            json.put("source_page_id", receivedTab);

            // Same event code and name as airqualityShowPageStart, with the payload built above.
            NiuDataAPI.onPageEnd("airquality_show", "空气质量页展示", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页AQI模块展示
     * eventCode：aqi_show
     * eventName：AQI模块展示
     */

    public static void aqiShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");

            // Module exposure goes through trackEvent, while taps and slides below go through
            // trackClick.
            NiuDataAPI.trackEvent("aqi_show", "AQI模块展示", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页AQI模块点击
     * eventCode：aqi_click
     * eventName：AQI模块点击
     *
     * @param contentTitle 【到达页】点击时文章标题
     */

    public static void aqiClick(String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");
            // A null title drops the content_title key, as JSONObject.put removes the mapping for
            // null.
            json.put("content_title", contentTitle);

            NiuDataAPI.trackClick("aqi_click", "AQI模块点击", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页24小时模块展示
     * eventCode：24hour_show
     * eventName：24小时模块展示
     */

    public static void hourShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");

            // The event code starts with a digit (24hour_show); it is sent as the literal string.
            NiuDataAPI.trackEvent("24hour_show", "24小时模块展示", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页24小时模块滑动
     * eventCode：24hour_slide
     * eventName：24小时模块滑动
     */

    public static void hourSlide() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");

            // A slide gesture is still reported through trackClick.
            NiuDataAPI.trackClick("24hour_slide", "24小时模块滑动", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页24小时模块点击
     * eventCode：24hour_click
     * eventName：24小时模块点击
     *
     * @param positionId 【到达页】点击时展示气泡所在小时+对应空气质量值名称
     */

    public static void hourClick(String positionId) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");
            // The caller's position text is forwarded unchanged under position_id.
            json.put("position_id", positionId);

            NiuDataAPI.trackClick("24hour_click", "24小时模块点击", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页15天模块展示
     * eventCode：15day_show
     * eventName：15天模块展示
     */

    public static void dayShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");

            // Same pattern as hourShow, with the 15-day event code.
            NiuDataAPI.trackEvent("15day_show", "15天模块展示", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页15天模块滑动
     * eventCode：15day_slide
     * eventName：15天模块滑动
     */

    public static void daySlide() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");

            // Slide reported through trackClick, as in hourSlide.
            NiuDataAPI.trackClick("15day_slide", "15天模块滑动", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页15天模块点击
     * eventCode：15day_click
     * eventName：15天模块点击
     *
     * @param positionId 【到达页】点击位置
     */

    public static void dayClick(String positionId) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");
            // The clicked position is stored under position_id, the same key hourClick uses.
            json.put("position_id", positionId);

            NiuDataAPI.trackClick("15day_click", "15天模块点击", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页监测站点模块展示
     * eventCode：site_show
     * eventName：监测站点模块展示
     */

    public static void siteShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");

            // Exposure event for the monitoring-site module, payload holding only the page id.
            NiuDataAPI.trackEvent("site_show", "监测站点模块展示", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页检测站点点击
     * eventCode：site_click
     * eventName：检测站点模块点击
     *
     * @param contentTitle 【到达页】点击时站点名称
     */

    public static void siteClick(String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");
            // The site name goes under content_title, the key aqiClick and healthClick also use.
            json.put("content_title", contentTitle);

            NiuDataAPI.trackClick("site_click", "检测站点模块点击", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页健康建议模块展示
     * eventCode：health_show
     * eventName：健康建议模块展示
     */

    public static void healthShow() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");

            // Exposure event for the health-advice module.
            NiuDataAPI.trackEvent("health_show", "健康建议模块展示", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页健康建议点击
     * eventCode：health_click
     * eventName：健康建议模块点击
     *
     * @param contentTitle 【到达页】点击时文章标题
     */

    public static void healthClick(String contentTitle) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "airquality_page");
            // The article title goes under content_title; a null title omits the key.
            json.put("content_title", contentTitle);

            NiuDataAPI.trackClick("health_click", "健康建议模块点击", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 资讯页点击返回天气按钮
     * eventCode：info_back
     * eventName：资讯页面点击返回天气按钮
     */

    public static void infoBack(String category, String receivedPageId) {
        try {
            JSONObject json = new JSONObject();
            // Reads HomeStatisticEvent.staFromType on every call, so the page id is whatever that
            // static field holds at that moment, not "airquality_page".
            json.put("current_page_id", HomeStatisticEvent.staFromType);
            json.put("category", category);
            json.put("from_source", receivedPageId);

            // String concatenation calls json.toString(), so the log shows the exact payload sent
            // next.
            SdkLog.i(TAG, "eventName: 资讯页面点击返回天气按钮; eventCode: info_back; json: " + json);

            // Sent after logging; if a put above throws, neither the log line nor the event
            // happens.
            NiuDataAPI.trackClick("info_back", "资讯页面点击返回天气按钮", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
