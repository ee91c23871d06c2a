/*
 * Reports operation-slot events. getOperateStatisticEvent fills an OperateStatisticEvent, and each
 * report method stamps that same object with its own event code and name, serializes it with Gson
 * and passes the string to NiuDataHelper. Request results and shows go out as events, and clicks
 * and closes as clicks. The code and name are written into the caller's object, so one instance
 * reused across calls keeps the last action's code.
 */
package com.quatatec.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

public class OperateStatisticUtils {

    public static Gson sGson = new Gson();

    /**
     * The parameter order differs from the field order of the event class, so callers passing
     * arguments by position must follow this signature.
     */
    public static OperateStatisticEvent getOperateStatisticEvent(String current_page_id, String bus_position_id, String bus_request_type, String bus_priority, String bus_head, String bus_h5, String bus_title, String bus_id, String bus_agency) {
        OperateStatisticEvent statisticEvent = new OperateStatisticEvent();
        statisticEvent.current_page_id = current_page_id;
        statisticEvent.bus_title = bus_title;
        statisticEvent.bus_position_id = bus_position_id;
        statisticEvent.bus_request_type = bus_request_type;
        statisticEvent.bus_priority = bus_priority;
        statisticEvent.bus_h5 = bus_h5;
        // Only a non-empty id is stored. Null or "" leaves bus_id null, which Gson omits, so the
        // JSON has no bus_id key, while other fields passed as "" are sent as empty strings.
        if (!TextUtils.isEmpty(bus_id)) {
            statisticEvent.bus_id = bus_id;
        }
        statisticEvent.bus_head = bus_head;
        statisticEvent.bus_agency = bus_agency;
        return statisticEvent;
    }

    /**
     * 运营位请求结果
     */
    public static void operateRequestResult(OperateStatisticEvent statisticEvent) {
        // A null event is ignored. Otherwise its event_code and event_name are overwritten here
        // and also serialized into the JSON body alongside the bus_* fields.
        if (statisticEvent == null) return;
        statisticEvent.event_code = "business_requerst_result";
        statisticEvent.event_name = "\u8fd0\u8425\u4f4d\u8bf7\u6c42\u72b6\u6001";
        try {
            String json = sGson.toJson(statisticEvent);
            // NiuDataHelper parses this string back into a JSONObject before it reaches
            // NiuDataAPI.
            NiuDataHelper.trackEvent(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位展示
     */
    public static void operateShow(OperateStatisticEvent statisticEvent) {
        if (statisticEvent == null) return;
        statisticEvent.event_code = "business_show";
        statisticEvent.event_name = "\u8fd0\u8425\u4f4d\u5c55\u793a";
        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackEvent(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位点击
     */
    public static void operateClick(OperateStatisticEvent statisticEvent) {
        if (statisticEvent == null) return;
        statisticEvent.event_code = "business_click";
        statisticEvent.event_name = "\u8fd0\u8425\u4f4d\u70b9\u51fb";
        try {
            String json = sGson.toJson(statisticEvent);
            // The JSON always includes at least event_code, so it is never empty and NiuDataHelper
            // uses the click overload that carries properties.
            NiuDataHelper.trackClick(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位关闭
     */
    public static void operateClose(OperateStatisticEvent statisticEvent) {
        if (statisticEvent == null) return;
        statisticEvent.event_code = "business_close";
        statisticEvent.event_name = "\u8fd0\u8425\u4f4d\u5173\u95ed";
        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackClick(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
