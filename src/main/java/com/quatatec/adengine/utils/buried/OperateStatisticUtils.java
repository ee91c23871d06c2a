/*
 * Builds operation-position tracking events and records them. getOperateStatisticEvent fills a new
 * OperateStatisticEvent from its arguments. Each operate method then stamps its own event_code and
 * event_name onto the event, serializes the whole object with the shared Gson, and passes code,
 * name and JSON to NiuPlusBuriedPointUtils. The send methods change the event they are given, so
 * reusing one event for several sends overwrites the previous code and name.
 */
package com.quatatec.adengine.utils.buried;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

/**
 * <p>运营位埋点事件方法类<p/>
 */
public class OperateStatisticUtils {

    /**
     * A single Gson instance, created in the static block and reused by every send method; Gson
     * instances can be shared across threads.
     */
    public static Gson sGson;

    static {
        sGson = new Gson();
    }

    /**
     * 创建运营位埋点事件
     *
     * @param current_page_id 当前页面Id（必填字段）
     * @param bus_position_id 运营位Id（必填字段）
     * @param bus_request_type 运营位类型（必填字段）
     * @param bus_priority 广告优先级（必填字段）
     * @param bus_head 广告头pid（可空）
     * @param bus_h5 是否H5广告（true是H5广告，false不是H5广告）
     * @param bus_title 运营位标题（可空）
     * @param bus_id  运营位id（可空）
     * @param bus_agency  运营平台代号（可空）
     * @return  OperateStatisticEvent 运营位埋点事件
     */
    public static OperateStatisticEvent getOperateStatisticEvent(String current_page_id, String bus_position_id, String bus_request_type,
            String bus_priority, String bus_head, String bus_h5,String bus_title, String bus_id, String bus_agency) {
        // Copies the arguments unchanged, nulls included, and Gson by default leaves null fields
        // out of the JSON. bus_h5 is stored as whatever String the caller gives.
        OperateStatisticEvent operateStatisticEvent = new OperateStatisticEvent();
        operateStatisticEvent.current_page_id = current_page_id;
        operateStatisticEvent.bus_title = bus_title;
        operateStatisticEvent.bus_position_id = bus_position_id;
        operateStatisticEvent.bus_request_type = bus_request_type;
        operateStatisticEvent.bus_priority = bus_priority;
        operateStatisticEvent.bus_h5 = bus_h5;
        // Only bus_id is guarded: a null or empty bus_id leaves the field as the new event already
        // has it.
        if (!TextUtils.isEmpty(bus_id)) {
            operateStatisticEvent.bus_id = bus_id;
        }
        operateStatisticEvent.bus_head = bus_head;
        operateStatisticEvent.bus_agency = bus_agency;
        return operateStatisticEvent;
    }

    /**
     * 运营位点击事件
     *
     * @param operateStatisticEvent
     */
    public static void operateClick(OperateStatisticEvent operateStatisticEvent) {
        // A null event is ignored without logging. Serialization and tracking errors below are
        // printed and never reach the caller.
        if (operateStatisticEvent == null) {
            return;
        }
        operateStatisticEvent.event_code = "business_click";
        operateStatisticEvent.event_name = "运营位点击";
        try {
            String properties = sGson.toJson(operateStatisticEvent);
            // Click and close events are recorded through trackClick.
            NiuPlusBuriedPointUtils.trackClick(operateStatisticEvent.event_code, operateStatisticEvent.event_name, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位关闭事件
     *
     * @param operateStatisticEvent
     */
    public static void operateClose(OperateStatisticEvent operateStatisticEvent) {
        if (operateStatisticEvent == null) {
            return;
        }
        operateStatisticEvent.event_code = "business_close";
        operateStatisticEvent.event_name = "运营位关闭";
        try {
            String properties = sGson.toJson(operateStatisticEvent);
            NiuPlusBuriedPointUtils.trackClick(operateStatisticEvent.event_code, operateStatisticEvent.event_name, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位展示事件
     *
     * @param operateStatisticEvent
     */
    public static void operateShow(OperateStatisticEvent operateStatisticEvent) {
        if (operateStatisticEvent == null) {
            return;
        }
        operateStatisticEvent.event_code = "business_show";
        operateStatisticEvent.event_name = "运营位展示";
        try {
            String properties = sGson.toJson(operateStatisticEvent);
            // Show and request-result events go through trackCustom instead of trackClick.
            NiuPlusBuriedPointUtils.trackCustom(operateStatisticEvent.event_code, operateStatisticEvent.event_name, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位请求状态事件
     *
     * @param operateStatisticEvent
     */
    public static void operateRequestResult(OperateStatisticEvent operateStatisticEvent) {
        if (operateStatisticEvent == null) {
            return;
        }
        operateStatisticEvent.event_code = "business_requerst_result";
        operateStatisticEvent.event_name = "运营位请求状态";
        try {
            String properties = sGson.toJson(operateStatisticEvent);
            NiuPlusBuriedPointUtils.trackCustom(operateStatisticEvent.event_code, operateStatisticEvent.event_name, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
