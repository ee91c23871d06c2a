/*
 * Forwards page and click events to StatisticManager.track, tagging each with a fixed event type:
 * page_start, page_end, click or custom. Calls without properties pass null, and page start never
 * sends any. No timing or page id is added here, unlike in NiuPlusBuriedPointUtils.
 */
package com.quatatec.statistic;

import com.quatatec.plus.statistic.manager.StatisticManager;

import org.json.JSONObject;

/**
 * 牛数据上报入口（com.quatatec.statistics 各工具类使用）。事件交给统计 SDK 的 StatisticManager，
 * 与 NiuPlusBuriedPointUtils 是同一个出口。
 */
public class NiuDataAPI {

    public static void onPageStart(String eventCode, String eventName) {
        // Page start carries no properties, so the event code and name are all that is reported.
        StatisticManager.getInstance().track("page_start", eventCode, eventName, null);
    }

    public static void onPageEnd(String eventCode, String eventName) {
        // Passes null properties, so both overloads reach the same track call.
        onPageEnd(eventCode, eventName, null);
    }

    public static void onPageEnd(String eventCode, String eventName, JSONObject properties) {
        StatisticManager.getInstance().track("page_end", eventCode, eventName, properties);
    }

    public static void trackClick(String eventCode, String eventName) {
        // Same as the page-end overload: null properties, one shared path.
        trackClick(eventCode, eventName, null);
    }

    public static void trackClick(String eventCode, String eventName, JSONObject properties) {
        StatisticManager.getInstance().track("click", eventCode, eventName, properties);
    }

    public static void trackEvent(String eventCode, String eventName, JSONObject properties) {
        StatisticManager.getInstance().track("custom", eventCode, eventName, properties);
    }
}
