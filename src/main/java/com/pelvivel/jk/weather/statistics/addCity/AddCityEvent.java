package com.pelvivel.jk.weather.statistics.addCity;

/**
 * 添加城市页统计事件。AddCityEventUtils 填 event_code / event_name 后用 Gson 序列化上报，
 * 字段名即上报的 key，空字段不上报。
 */
public class AddCityEvent {
    public String event_code;
    public String event_name;
    public String current_page_id;
}
