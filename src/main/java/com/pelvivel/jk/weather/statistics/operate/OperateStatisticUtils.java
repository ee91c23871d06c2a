/*
 * Builds an operation-position event from seven descriptive fields. operateShow then stamps
 * business_show and its name onto the event and reports it as JSON through
 * NiuPlusBuriedPointUtils.trackCustom; a null event is ignored.
 */
package com.pelvivel.jk.weather.statistics.operate;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

/** 运营位埋点：事件字段用 Gson 序列化上报，空字段不上报。 */
public class OperateStatisticUtils {
    /**
     * This field is public, so the same Gson instance is reachable from other classes as well.
     */
    public static final Gson sGson = new Gson();

    /** 创建运营位埋点事件（当前页面、运营位、广告头、是否 H5、标题、运营位 id、运营商）。 */
    public static OperateStatisticEvent getOperateStatisticEvent(String current_page_id, String bus_position_id,
            String bus_head, String bus_h5, String bus_title, String bus_id, String bus_agency) {
        OperateStatisticEvent event = new OperateStatisticEvent();
        event.current_page_id = current_page_id;
        event.bus_position_id = bus_position_id;
        event.bus_head = bus_head;
        event.bus_h5 = bus_h5;
        event.bus_title = bus_title;
        event.bus_id = bus_id;
        event.bus_agency = bus_agency;
        return event;
    }

    /** 运营位展示 */
    public static void operateShow(OperateStatisticEvent event) {
        if (event == null) {
            return;
        }
        // These are stamped on the passed object itself, so it carries the show code afterwards,
        // whatever code it had before.
        event.event_code = "business_show";
        event.event_name = "运营位展示";
        NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, sGson.toJson(event));
    }
}
