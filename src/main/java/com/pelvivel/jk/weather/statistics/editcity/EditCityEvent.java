package com.pelvivel.jk.weather.statistics.editcity;

/**
 * 城市编辑页（侧边栏）统计事件。EditCityEventUtils 填 event_code / event_name 后用 Gson 序列化上报，
 * 字段名即上报的 key，空字段不上报。
 */
public class EditCityEvent {
    public String event_code;
    public String event_name;
    public String current_page_id;
    /** How the page was left: "system" for the system back key. */
    public String back_type;

    /** The event of leaving the city edit page by backType. */
    public static EditCityEvent getMinuteBackEvent(String backType) {
        EditCityEvent event = new EditCityEvent();
        event.current_page_id = "editcity_page";
        event.back_type = backType;
        return event;
    }
}
