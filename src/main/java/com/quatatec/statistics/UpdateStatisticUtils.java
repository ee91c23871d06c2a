/*
 * Builds UpdateStatisticEvent objects and reports them to NiuDataHelper as Gson JSON under the
 * upgrade_sdk event code.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;

/**
 * 说明: 版本升级弹框统计工具类
 */

public class UpdateStatisticUtils {

    public static Gson sGson = new Gson();

    public UpdateStatisticUtils() {
    }


    /**
     * Copies every argument straight into the matching field; event_code and event_name stay unset
     * until updateShow stamps them.
     */
    public static UpdateStatisticEvent getUpdateStatisticEvent(String current_page_id, String version_code, String alert_style, String download, String cycle, String ag_cycle, String update, String update_ts) {
        UpdateStatisticEvent event = new UpdateStatisticEvent();

        event.current_page_id = current_page_id;
        event.version_code = version_code;
        event.alert_style = alert_style;
        event.download = download;
        event.cycle = cycle;
        event.ag_cycle = ag_cycle;
        event.update = update;
        event.update_ts = update_ts;
        return event;
    }

    /**
     * Stamps event_code and event_name onto the caller's event before serializing so they appear
     * in the JSON; a null event is ignored, and any serialization or tracking exception is printed
     * rather than thrown.
     */
    public static void updateShow(UpdateStatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "upgrade_sdk";
        event.event_name = "版本升级SDK";

        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
