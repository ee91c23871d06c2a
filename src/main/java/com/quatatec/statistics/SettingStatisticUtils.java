/*
 * Reports settings-page events. getSettingStatisticEvent builds a SettingStatisticEvent, and the
 * two copy methods stamp it with an event code and name, serialize it with Gson and send it
 * through NiuDataHelper: as a click for the copy tap and as an event for a successful copy. Page
 * start goes through NiuDataHelper, while page end builds its own JSONObject and calls NiuDataAPI
 * directly, without the helper's logging.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuDataAPI;

import org.json.JSONObject;

public class SettingStatisticUtils {

    public static Gson sGson = new Gson();

    public static SettingStatisticEvent getSettingStatisticEvent(String current_page_id, String service_type) {
        SettingStatisticEvent statisticEvent = new SettingStatisticEvent();
        statisticEvent.current_page_id = current_page_id;
        statisticEvent.service_type = service_type;
        return statisticEvent;
    }


    /**
     * 页面展示开始
     */
    public static void onPageStart(String eventCode, String eventName) {
        try {
            // Starts a timed page. Pass the same eventCode to onPageEnd so the two calls pair up.
            NiuDataHelper.onPageStart(eventCode, eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制成功
     */
    public static void qqOrWechatCopySuccess(SettingStatisticEvent statisticEvent) {
        // Null is ignored. The caller's object is overwritten and keeps copy_success_custom as its
        // code afterwards.
        if (statisticEvent == null) return;
        // 事件 id
        statisticEvent.event_code = "copy_success_custom";
        statisticEvent.event_name = "\u590d\u5236\u6210\u529f\u7684toast";
        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackEvent(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击复制
     */
    public static void qqOrWechatOnClick(SettingStatisticEvent statisticEvent) {
        if (statisticEvent == null) return;
        // 事件 id
        statisticEvent.event_code = "copy_click";
        statisticEvent.event_name = "\u70b9\u51fb\u590d\u5236";
        try {
            String json = sGson.toJson(statisticEvent);
            // The serialized event always has event_code set, so the JSON is never empty and
            // NiuDataHelper uses the click overload that carries properties.
            NiuDataHelper.trackClick(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 页面展示结束
     *
     * @param eventCode eventCode
     * @param eventName eventName
     * @param pageId    pageId
     */
    public static void onPageEnd(String eventCode, String eventName, String pageId) {
        try {

            JSONObject jsonObject = new JSONObject();
            // The key here is page_id, not the current_page_id carried in the event JSON. With
            // org.json, putting a null pageId leaves the key out.
            jsonObject.put("page_id", pageId);
            NiuDataAPI.onPageEnd(eventCode, eventName, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
