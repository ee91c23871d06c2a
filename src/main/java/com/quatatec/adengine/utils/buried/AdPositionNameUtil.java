/*
 * Collects the string keys of ad and operation positions as interface constants, which are
 * implicitly public, static and final, so they are read as AdPositionNameUtil.NAME without an
 * instance. The interface declares no methods. The constant names do not always mirror their
 * values, so go by the value when matching a key.
 */
package com.quatatec.adengine.utils.buried;

/**
 * The values are compile-time constants, so classes that use them embed the strings, and a changed
 * value takes effect only where those classes are recompiled.
 */
public interface AdPositionNameUtil {


    /**
     * The value ends in "_banner" although the name says ICON, and WEATHER365_15DETAIL_ICON and
     * WEATHER365_AIR_DETAIL_ICON follow the same pattern.
     */
    String WEATHER365_HOME_FLOAT_ICON = "M_365_home_float_banner";
    String WEATHER365_HOME_BOTTOM_FLOAT = "M_365_home_bottomfloat";

    String WEATHER365_HOME_TOP_BANNER = "M_365_home_topbanner";

    /**
     * This key and WEATHER365_LAUNCHER_INSERT share the "_insert_324" suffix, which is part of the
     * key string itself.
     */
    String WEATHER365_HOME_INSERT = "M_365_home_insert_324";
    String WEATHER365_LOCKSCREEN = "M_365_lockscreen";
    String WEATHER365_DESK_TOP_FLOAT_PUSH = "M_365_desktop";
    String WEATHER365_HOME_TOP_FLOAT_PUSH = "M_365_hometop";
    /**
     * The cold and hot start keys have second variants, WEATHER365_START_COLD2 and
     * WEATHER365_START_HOT2, which append "2" to the same value.
     */
    String WEATHER365_START_COLD = "M_365_start_cold";

    String WEATHER365_START_HOT = "M_365_start_hot";

    String WEATHER365_APPBACK = "M_365_appback";

    //实时天气
    String WEATHER365_REALTIME = "M_365_realtime";
    //24小时天气
    String WEATHER365_HOME02_24H = "M_365_home02_24H";
    /**
     * Uses a lowercase "24h", whereas WEATHER365_HOME02_24H's value uses an uppercase "24H".
     */
    String WEATHER365_24H_BELOW = "M_365_24h_below";
    //十五日天气
    String WEATHER365_HOME02_15DAY = "M_365_home02_15day";
    String WEATHER365_FORECAST_BELOW = "M_365_forecast_below";
    String WEATHER365_WARNING_BELOW = "M_365_warning_below";
    String WEATHER365_HOME2_FLOAT_BOTTOM = "M_365_home2_float_bottom";
    String WEATHER365_15DETAIL = "M_365_15detail";

    String WEATHER365_15DETAIL_ICON = "M_365_15detail_banner";
    String WEATHER365_HOME_BOTTOM_INSERT = "M_365_home_bottom_insert";

    String WEATHER365_HOME_TITLE = "M_365_home_title";
    /**
     * Unlike WEATHER365_HOME_RIGHT_BOTTOM, this value has no "home" segment.
     */
    String WEATHER365_LEFT_BOTTOM = "M_365_left_bottom";
    String WEATHER365_HOME_RIGHT_BOTTOM = "M_365_home_right_bottom";
    String WEATHER365_HOME_LEFT_ICON = "M_365_home_left_icon";
    //天气小视频
    String WEATHER365_WEATHER_VIDEO = "M_365_weathervideo";
    /**
     * The AD1 and AD2 suffixes stay uppercase in the value, while the WEATHER365_INFO_AD keys use
     * a lowercase "ad".
     */
    String WEATHER365_VIDEO_AD1 = "M_365_weathervideo_AD1";
    String WEATHER365_VIDEO_AD2 = "M_365_weathervideo_AD2";
    /**
     * The value says "smallvideo" rather than "weathervideo" like its neighbours.
     */
    String WEATHER365_VIDEO_INSERT = "M_365_smallvideo_insertad";

    String WEATHER365_INFO_AD1 = "M_365_info_ad1";
    String WEATHER365_INFO_AD2 = "M_365_info_ad2";
    String WEATHER365_INFO_AD3 = "M_365_info_ad3";
    String WEATHER365_INFO_AD4 = "M_365_info_ad4";
    String WEATHER365_INFO_AD5 = "M_365_info_ad5";

    String WEATHER365_HOME_NEWS_BOTTOM = "M_365_home_news_bottom";


    /**
     * 生活广场
     */
    //指数

    String WEATHER365_HOME02_LIFEINDEX = "M_365_home02_lifeindex";
    //日历
    String WEATHER365_15DAY_CALENDAR = "M_365_15day_calendar";
    //空气质量
    String WEATHER365_15DAY_AIRQUALITY = "M_365_15day_airquality";
    //空气质量每日详情

    String WEATHER365_AIRQUALITY_15DAY = "M_365_airquality_15day";
    //空气质量详情banner

    String WEATHER365_AIR_DETAIL_ICON = "M_365_airdetail_banner";

    //广告

    String WEATHER365_15DAY_INSERT = "M_365_15day_insertad";

    /**
     * 内部clean
     */
    //首页天气下方
    String WEATHER365_CLEAN_HOMEBOTTOM = "M_365_clean_Six_function";
    //全部插屏广告
    String WEATHER365_CLEAN_INSERT = "M_365_clean_insertad";

    /**
     * cleanfinish
     */
    //banner1

    String WEATHER365_CLEANFINISH_CENTER = "M_365_clean_guidance_AD1";

    //icon1

    String WEATHER365_CLEANFINISH_BOTTOM = "M_365_clean_guidance_AD2";

    //全插屏（short） 清理完成销毁的时候


    String WEATHER365_CLEAN_FINISH_INSERT = "M_365_cleanend_insertad";


    /**
     * 活动-猜天气
     */
    //猜天气头部banner图
    String WEATHER365_ACTIVITIES_GUESSWEATHER_BANNER = "365_activities_guessweather_banner";
    //猜天气双平台

    String WEATHER365_ACTIVITIES_GUESSWEATHER_DOUBLE = "365_activities_guessweather_double";
    //猜天气答题完成

    String WEATHER365_ACTIVITIES_GUESSWEATHER_SUBMIT = "365_activities_guessweather_submit";


    //开屏

    String WEATHER365_LAUNCHERDOUBLE11_INSERT = "M_365_launcherdouble11_insert_324";

    String WEATHER365_LAUNCHER_INSERT = "M_365_launcher_insert_324";



    String WEATHER365_LIFE = "M_365_life";

    //外部天气广告
    String WEATHER365_OUT_WEATHER = "M_365_weather_external";
    /**
     * Most external keys put "external" at the end. The recharge, clean, install and uninstall
     * keys put it right after "M_365".
     */
    String WEATHER365_OUT_FORECAST = "M_365_weather_forecast_external";
    String WEATHER365_OUT_UV = "M_365_ultraviolet_external";
    //外部雨伞
    String WEATHER365_OUT_UMBRELLA = "M_365_umbrella_external";
    /**
     * Names and values differ here: CLOTHES maps to "clothing" and CAR_WASH to "car".
     */
    String WEATHER365_OUT_CLOTHES = "M_365_clothing_external";
    String WEATHER365_OUT_CAR_WASH = "M_365_car_external";
    //外部充电
    String WEATHER365_RECHARGING = "M_365_external_recharge";
    //外部充电完成
    String WEATHER365_RECHARGOVER = "M_365_external_recharge_over";
    //外部clean
    String WEATHER365_OUT_CLEAN = "M_365_external_memory_clean";
    //外部app安卓
    String WEATHER365_OUT_INSTALL = "M_365_external_install_over";
    //外部卸载
    String WEATHER365_OUT_UNINSTALL = "M_365_external_uninstall_over";

    /**
     * The add-city keys are spelled two ways: "addcity" in this key and
     * WEATHER365_ADD_CITY_INSERT, and "add_city" in WEATHER365_ADD_CITY_BOTTOM.
     */
    String WEATHER365_ADDCITY_TOP_ICON = "M_365_addcity_top_icon";
    //添加城市
    String WEATHER365_ADD_CITY_INSERT = "M_365_addcity_insertad";

    String WEATHER365_ADD_CITY_BOTTOM = "M_365_add_city_bottom";

    String WEATHER365_EDITCITY_BOTTOM = "M_365_editcity_bottom";

    String WEATHER365_START_COLD2 = "M_365_start_cold2";
    String WEATHER365_START_HOT2 = "M_365_start_hot2";



    /**
     * These two carry a JK_ prefix instead of WEATHER365_, yet their values use the same M_365
     * form.
     */
    String JK_TAB_KUAISHOU_01 = "M_365_tab_kuaishou1";
    String JK_TAB_KUAISHOU_02 = "M_365_tab_kuaishou2";
    /**
     * This value lacks the "M_" prefix, like the guess-weather activity keys, and is distinct from
     * WEATHER365_LOCKSCREEN's "M_365_lockscreen".
     */
    String WEATHER365_FENGHE_LOCK_NEW = "365_lockscreen_float_interaction";
    String WEATHER365_FLOAT_RIGHT = "M_365_float_right";

}
