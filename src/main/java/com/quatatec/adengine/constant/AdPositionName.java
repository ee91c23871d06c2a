/*
 * Collects the ad position ids as String constants, so callers name a slot by constant instead of
 * repeating the literal. Fields of an interface are implicitly public static final, so each is a
 * compile-time constant that gets copied into the classes that use it, and changing a value means
 * recompiling those classes. Every value here is distinct, so any id string maps back to exactly
 * one name. The file holds no methods and no mutable state, so there is no order of use.
 */
package com.quatatec.adengine.constant;

/**
 * 广告位
 */
public interface AdPositionName {
    /**
     * The value string is the id and the constant name is only a Java handle. Most values start
     * with M_365_, but some start with just 365_, so keep each literal exactly as written rather
     * than adding or stripping a prefix.
     */
    String WEATHER365_15DAY_AIRQUALITY = "M_365_15day_airquality";
    String WEATHER365_15DAY_CALENDAR = "M_365_15day_calendar";
    String WEATHER365_15DAY_INSERT = "M_365_15day_insertad";
    String WEATHER365_15DETAIL_BANNER = "M_365_15detail_banner";
    /**
     * One of the ids without the M_ prefix; a consistent-looking constant name does not mean a
     * consistent value format.
     */
    String WEATHER365_ACTIVITIES_GUESSWEATHER_BANNER = "365_activities_guessweather_banner";
    String WEATHER365_ADDCITY_TOP_ICON = "M_365_addcity_top_icon";
    String WEATHER365_ADD_CITY_BOTTOM = "M_365_add_city_bottom";
    String WEATHER365_ADD_CITY_INSERT = "M_365_addcity_insertad";
    String WEATHER365_AIR_INSERT = "M_365_airquality_insertad";
    String WEATHER365_AIR_DETAIL_BANNER = "M_365_airdetail_banner";
    String WEATHER365_AIRQUALITY_15DAY = "M_365_airquality_15day";
    String WEATHER365_AIRQUALITY_HEALTHY = "M_365_airquality_healthy";
    String WEATHER365_APPBACK = "M_365_appback";
    /**
     * Names and values don't line up word for word: the BOTTOM constant holds the AD2 guidance id
     * and CENTER holds AD1, so look up the value rather than inferring it from the name.
     */
    String WEATHER365_CLEANFINISH_BOTTOM = "M_365_clean_guidance_AD2";
    String WEATHER365_CLEANFINISH_CENTER = "M_365_clean_guidance_AD1";
    String WEATHER365_CLEAN_FINISH_INSERT = "M_365_cleanend_insertad";
    String WEATHER365_CLEAN_HOMEBOTTOM = "M_365_clean_Six_function";
    String WEATHER365_CLEAN_INSERT = "M_365_clean_insertad";
    String WEATHER365_CLEAN_THREE_BOTTOM = "M_365_clean_three_function";
    String WEATHER365_DESK_TOP_FLOAT_PUSH = "M_365_desktop"; // 桌面推送浮窗广告
    String WEATHER365_EDITCITY_BOTTOM = "M_365_editcity_bottom";
    String WEATHER365_FENGHE_LOCK_NEW = "365_lockscreen_float_interaction";
    String WEATHER365_HOME02_15DAY = "M_365_home02_15day";
    String WEATHER365_HOME02_24H = "M_365_home02_24H";
    String WEATHER365_HOME02_LIFEINDEX = "M_365_home02_lifeindex";
    String WEATHER365_HOME_2F_BIGPIG = "365_home_2F_bigpig";
    String WEATHER365_HOME_BOTTOM_FLOAT = "M_365_home_bottomfloat";
    /**
     * The name says bottom icon, but the value is the right fixed activity id, close to
     * WEATHER365_RIGHT_FIXEDINTERACTION; check the string before reusing it.
     */
    String WEATHER365_HOME_BOTTOM_ICON = "365_home_right_fixed_activity";
    String WEATHER365_HOME_BOTTOM_INSERT = "M_365_home_bottom_insert";
    String WEATHER365_HOME_FLOAT_BANNER = "M_365_home_float_banner";
    String WEATHER365_HOME_INSERT = "M_365_home_insert_324";
    String WEATHER365_HOME_LEFT_ICON = "M_365_home_left_icon";
    String WEATHER365_HOME_NEWS_BOTTOM = "M_365_home_news_bottom";
    String WEATHER365_HOME_RIGHTTOP = "365_home_right_activity";
    String WEATHER365_HOME_SLIDE_INSERTAD = "365_home_slide_insertad";
    String WEATHER365_HOME_TOP_BANNER = "M_365_home_topbanner";
    String WEATHER365_HOME_TOP_FLOAT_PUSH = "M_365_hometop"; // 首页推送浮窗广告
    /**
     * Five ids that differ only in their trailing digit, 1 to 5; a slot is picked by its exact
     * string, not by counting.
     */
    String WEATHER365_INFO_AD1 = "M_365_info_ad1";
    String WEATHER365_INFO_AD2 = "M_365_info_ad2";
    String WEATHER365_INFO_AD3 = "M_365_info_ad3";
    String WEATHER365_INFO_AD4 = "M_365_info_ad4";
    String WEATHER365_INFO_AD5 = "M_365_info_ad5";
    String WEATHER365_KEEP_ALIVE = "M_365_keep_alive";
    String WEATHER365_LAUNCHER_INSERT = "365_launcher_insert_324_new";
    String WEATHER365_LEFT_BOTTOM = "M_365_left_bottom";
    String WEATHER365_LOCKSCREEN = "M_365_lockscreen";
    String WEATHER365_LOCKSCREEN_DETAIL_BOTTOM = "365_lock_screen_detail";
    String WEATHER365_LOCKSCREEN_LIST_BOTTOM = "365_lock_screen_list";
    String WEATHER365_LOCKSCREEN_OPEN_AD = "365_lock_screen_start";
    String WEATHER365_LOCK_SCREENS = "M_365_lock_screens";
    String WEATHER365_OUT_CAR_WASH = "M_365_car_external";
    String WEATHER365_OUT_CLEAN = "M_365_external_memory_clean";
    String WEATHER365_OUT_CLOTHES = "M_365_clothing_external";
    String WEATHER365_OUT_FORECAST = "M_365_weather_forecast_external";
    String WEATHER365_OUT_INSTALL = "M_365_external_install_over";
    String WEATHER365_OUT_UMBRELLA = "M_365_umbrella_external";
    String WEATHER365_OUT_UNINSTALL = "M_365_external_uninstall_over";
    String WEATHER365_OUT_UV = "M_365_ultraviolet_external";
    String WEATHER365_OUT_WEATHER = "M_365_weather_external";
    String WEATHER365_RECHARGING = "M_365_external_recharge";
    String WEATHER365_RECHARGOVER = "M_365_external_recharge_over";
    String WEATHER365_RIGHTTOP_INTERACTION = "365_home_right_interaction";
    String WEATHER365_RIGHT_FIXEDINTERACTION = "365_home_right_fixed_interaction";
    /**
     * Cold and hot start each have a plain and a 2 variant, giving four separate ids rather than
     * one id with a flag.
     */
    String WEATHER365_START_COLD = "M_365_start_cold";
    String WEATHER365_START_COLD2 = "M_365_start_cold2";
    String WEATHER365_START_HOT = "M_365_start_hot";
    String WEATHER365_START_HOT2 = "M_365_start_hot2";
    /**
     * Two tab ids that differ only in their last digit.
     */
    String WEATHER365_TAB_KUAISHOU_01 = "M_365_tab_kuaishou1";
    String WEATHER365_TAB_KUAISHOU_02 = "M_365_tab_kuaishou2";
    String WEATHER365_VIDEO_INSERT = "M_365_smallvideo_insertad";
    String WEATHER365_WATER_DETAIL_TOP = "M_365_water_detail_top";
    String WEATHER365_WEATHER_VIDEO = "M_365_weathervideo";
    String WEATHER365_WEATHER_VIDEO_AD1 = "M_365_weathervideo_AD1";
    String WEATHER365_WEATHER_VIDEO_AD2 = "M_365_weathervideo_AD2";
    // 首页半屏插屏广告位
    String AD_DESKTOP_HOME_HALFINSERT = "365_home_halfinsert";
    // 首页半屏插屏点击后的全屏广告位
    String AD_DESKTOP_HOME_HALFINSERT_FULLCLICK = "365_home_halfinsert_fullclick";
    // 热启动全屏插屏广告位
    String AD_DESKTOP_START_HOT_FULLINSERT = "365_start_hot_fullinsert";
    // 冷启动全屏插屏广告位
    String AD_DESKTOP_START_COLD_FULLINSERT = "365_start_cold_fullinsert";

}
