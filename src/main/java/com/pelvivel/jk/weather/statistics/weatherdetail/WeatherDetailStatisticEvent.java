/*
 * Eighteen constants, each pairing the code sent to statistics with its Chinese display name. Both
 * are public final fields, so callers read eventCode and eventName directly without accessors.
 */
package com.pelvivel.jk.weather.statistics.weatherdetail;

/** Statistics events of the 15-day page: the code sent and its readable name. */
public enum WeatherDetailStatisticEvent {
    FIFTEEN_DAYS_SHOW("15day_show", "15日天气页展示"),
    WEATHER_SHOW("weather_show", "天气模块展示"),
    WEATHER_CLICK("weather_click", "天气模块点击"),
    TWENTY_FOUR_HOURS_SHOW("24hour_show", "24小时天气模块展示"),
    TWENTY_FOUR_HOURS_CLICK("24hour_click", "24小时天气模块点击"),
    TWENTY_FOUR_HOURS_SLIDE("24hour_slide", "24小时天气模块滑动"),
    CALENDAR_SHOW("calendar_show", "日历模块展示"),
    CALENDAR_CLICK("calendar_click", "日历模块点击"),
    FORTUNE_SHOW("fortune_show", "星座运势模块展示"),
    FORTUNE_CLICK("fortune_click", "星座运势模块点击"),
    AIR_QUALITY_SHOW("aqi_show", "空气质量模块展示"),
    AIR_QUALITY_CLICK("aqi_click", "空气质量模块点击"),
    DATE_CLICK("date_click", "日期点击"),
    DATE_SLIDE("date_slide", "日期滑动"),
    SHARE_SHOW("share_show", "分享页展示"),
    SHARE_BACK("share_back", "分享页返回"),
    SHARE_CLICK("share_click", "分享点击"),
    SHARE_SLIDE("share_slide", "分享页滑动");

    /**
     * Each code string appears in one constant only, so a code identifies its constant.
     */
    public final String eventCode;
    public final String eventName;

    /**
     * Enum constructors are implicitly private, so the table above holds every instance.
     */
    WeatherDetailStatisticEvent(String eventCode, String eventName) {
        this.eventCode = eventCode;
        this.eventName = eventName;
    }
}
