/*
 * Turns calls from weather and ad code into StatisticManager.track calls, each with an event type
 * (click, show, slide, page_start, page_end, custom or ad) and a JSONObject of properties. Page-id
 * style calls go through the five-argument track. Map-based calls go through the three-argument
 * track, which takes the name from the map. Ad calls take their code and name from the
 * BuriedAdType. trackPageStart and trackPageEnd share PAGE_START, keyed by page id, so an end can
 * report the time since its matching start.
 */
package com.quatatec.statistic;

import android.text.TextUtils;
import android.util.Log;

import com.quatatec.plus.statistic.manager.StatisticManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 牛数据 Plus 埋点入口（天气与广告引擎使用）。每个事件带 current_page_id 等属性交给统计 SDK 的
 * StatisticManager。页面开始记下时间，页面结束时把停留时长（duration，毫秒）一起上报。
 */
public class NiuPlusBuriedPointUtils {

    public static final String TAG = "NiuPlusBuriedPoint";

    /**
     * Start time per page id, synchronised on the map itself so concurrent page calls see a
     * consistent map. The matching end removes the entry, so a second end for the same id sends no
     * duration.
     */
    private static final Map<String, Long> PAGE_START = new HashMap<>();

    public static void trackClick(String eventCode, String eventName, String currentPageId) {
        track("click", eventCode, eventName, currentPageId, null);
    }

    /** contentTitle: what was clicked on the page (a tab, a list item, a button). */
    public static void trackClick(String eventCode, String eventName, String currentPageId, String contentTitle) {
        track("click", eventCode, eventName, currentPageId, contentTitle);
    }

    public static void trackShow(String eventCode, String eventName, String currentPageId) {
        track("show", eventCode, eventName, currentPageId, null);
    }

    public static void trackShow(String eventCode, Map<String, ?> properties) {
        track("show", eventCode, properties);
    }

    public static void trackSlide(String eventCode, String eventName, String currentPageId) {
        track("slide", eventCode, eventName, currentPageId, null);
    }

    public static void trackPageStart(String pageId) {
        synchronized (PAGE_START) {
            // A second start before the end overwrites the time, so the duration counts from the
            // latest start.
            PAGE_START.put(pageId, System.currentTimeMillis());
        }
        // The page id serves as both the event code and current_page_id; the event name is null.
        track("page_start", pageId, null, pageId, null);
    }

    public static void trackPageEnd(String eventName, String pageId) {
        Long start;
        synchronized (PAGE_START) {
            start = PAGE_START.remove(pageId);
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("current_page_id", pageId);
            if (start != null) {
                // Example: a start at 1000 ms and an end at 4500 ms give duration 3500. When no
                // start was recorded, the key is left out.
                properties.put("duration", System.currentTimeMillis() - start);
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        StatisticManager.getInstance().track("page_end", pageId, eventName, properties);
    }

    /** json: the event's properties as a JSON object text. */
    public static void trackCustom(String eventCode, String eventName, String json) {
        try {
            // Text that is not valid JSON throws JSONException, which is caught below, and then no
            // event is sent at all.
            JSONObject properties = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
            StatisticManager.getInstance().track("custom", eventCode, eventName, properties);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /** The event name, if any, comes with the properties under "event_name". */
    public static void trackCustom(String eventCode, Map<String, ?> properties) {
        track("custom", eventCode, properties);
    }

    public static void trackAd(BuriedAdType type, Map<String, ?> properties) {
        // A null type throws NullPointerException. The code and name come from the enum, and any
        // event_name in the map stays only as a property.
        StatisticManager.getInstance().track("ad", type.eventCode, type.eventName, toJson(properties));
    }

    /**
     * A third argument that is a JSON object text (some callers pass the serialised event there)
     * gives the properties; any other text is the current page id.
     */
    private static void track(String type, String eventCode, String eventName, String currentPageId, String contentTitle) {
        JSONObject properties = new JSONObject();
        try {
            // Example: a page id of {"a":1} gives properties {a:1}, while "home" gives
            // current_page_id home. Android's JSONObject.put with a null value removes the key, so
            // a null page id or title adds nothing.
            if (currentPageId != null && currentPageId.trim().startsWith("{")) {
                // If the text is malformed JSON, the constructor throws before the reassignment,
                // so the event is still sent with empty properties and no title.
                properties = new JSONObject(currentPageId);
            } else {
                properties.put("current_page_id", currentPageId);
            }
            properties.put("content_title", contentTitle);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        StatisticManager.getInstance().track(type, eventCode, eventName, properties);
    }

    private static void track(String type, String eventCode, Map<String, ?> properties) {
        // A null map gives a null name and empty properties. A non-string event_name is converted
        // with String.valueOf, and the key also stays in the properties.
        Object name = properties == null ? null : properties.get("event_name");
        StatisticManager.getInstance().track(type, eventCode, name == null ? null : String.valueOf(name), toJson(properties));
    }

    private static JSONObject toJson(Map<String, ?> properties) {
        // Never returns null, so StatisticManager.track always receives an object.
        return properties == null ? new JSONObject() : new JSONObject(properties);
    }
}
