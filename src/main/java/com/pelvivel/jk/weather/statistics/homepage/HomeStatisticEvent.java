/*
 * getStatisticEvent creates events that report the home page as their current page, and
 * getLivingEvent builds on it by adding the index title and grid position.
 */
package com.pelvivel.jk.weather.statistics.homepage;

/**
 * 首页统计事件。HomeStatisticUtils 填 event_code / event_name 后用 Gson 序列化上报，字段名即上报的 key，
 * 空字段不上报。
 */
public class HomeStatisticEvent {

    /** 统计来源页面 id（当前所在页面），默认首页。 */
    public static String staFromType = "home_page";

    public String event_code;
    public String event_name;
    public String current_page_id;
    /**
     * Neither factory sets this field, so it stays null and is left out of reports unless a caller
     * sets it.
     */
    public String source_page_id;
    public String position_id;
    public String content_title;

    /** 首页模块事件：当前页面为首页。 */
    public static HomeStatisticEvent getStatisticEvent() {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        return event;
    }

    /** 生活指数点击：指数名称与格子位置 "(行,列)"。 */
    public static HomeStatisticEvent getLivingEvent(String name, String position) {
        HomeStatisticEvent event = getStatisticEvent();
        event.content_title = name;
        event.position_id = position;
        return event;
    }
}
