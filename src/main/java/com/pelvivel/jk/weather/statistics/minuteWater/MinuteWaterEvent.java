package com.pelvivel.jk.weather.statistics.minuteWater;

/**
 * 分钟级降水页统计事件。MinuteWaterEventUtils 填 current_page_id / event_code / event_name 后用 Gson
 * 序列化上报，字段名即上报的 key，空字段不上报。
 */
public class MinuteWaterEvent {
    public String event_code;
    public String event_name;
    public String current_page_id;
}
