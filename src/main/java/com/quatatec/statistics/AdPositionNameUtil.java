/*
 * String constants naming ad slots, shared by reading them as AdPositionNameUtil fields or by
 * implementing the interface. Constant names and values do not always match: several values drop
 * words from the name or use other words, so code that compares slot strings must use the value,
 * not the name. Matching is by exact string, including case, as in the capital H of
 * 365_home02_24H. The trailing comments give each slot's place in the app.
 */
package com.quatatec.statistics;

/**
 * Description：广告位置名称
 */
public interface AdPositionNameUtil {
    String WEATHER365_HOME_LEFT_ICON = "365_home_left_icon";//首页_左下

    String WEATHER365_HOME_RIGHT_BOTTOM = "365_home_right_bottom";//首页_右下

    String WEATHER365_HOME_BOTTOM_ICON = "365_home_bottom_icon";//首页_底部图标前排

    /**
     * The value is 365_hometop, with no underscore between home and top and no float or push
     * wording.
     */
    String WEATHER365_HOME_TOP_FLOAT_PUSH = "365_hometop";//首页_置顶浮窗弹窗

    String WEATHER365_DESK_TOP_FLOAT_PUSH = "365_desktop";//桌面_悬浮窗

    String WEATHER365_HOME_TITLE = "365_home_title";//首页_标题文字

    String WEATHER365_WEATHER_VIDEO = "365_weathervideo";//天气视频广告位

    String WEATHER365_REALTIME = "365_realtime";//实景_底部banner

    String WEATHER365_LIFE = "365_life";//生活_底部banner

    String WEATHER365_LAUNCHER_INSERT = "365_launcher_insert_324";//开屏广告

    String WEATHER365_HOME_INSERT = "365_home_insert_324";//信息流广告位

    String WEATHER365_24H_BELOW = "365_24h_below";//24小时气泡

    String WEATHER365_15DAY_CALENDAR = "365_15day_calendar";//15日子页面最上方按钮

    /**
     * No description is given; the value pairs 15day with airquality, the reverse order of
     * WEATHER365_AIRQUALITY_15DAY.
     */
    String WEATHER365_15DAY_AIRQUALITY = "365_15day_airquality";

    String WEATHER365_AIRQUALITY_15DAY = "365_airquality_15day";//空气质量页2 15日气泡

    String WEATHER365_APPBACK = "365_appback";//appback

    String WEATHER365_LOCKSCREEN = "365_lockscreen";//大图锁屏

    String WEATHER365_INFO_AD1 = "365_info_ad1";//资讯页广告1

    String WEATHER365_INFO_AD2 = "365_info_ad2";//资讯页广告2

    String WEATHER365_INFO_AD3 = "365_info_ad3";//信息流广告位3

    String WEATHER365_INFO_AD4 = "365_info_ad4";//信息流广告位4

    String WEATHER365_INFO_AD5 = "365_info_ad5";//信息流广告位5

    /**
     * The name says ICON but the value ends in banner.
     */
    String WEATHER365_AIR_DETAIL_ICON = "365_airdetail_banner";//空气详情页banner

    String WEATHER365_START_HOT = "365_start_hot";//启动页热启动插屏广告

    String WEATHER365_START_COLD = "365_start_cold";//开屏广告位

    String WEATHER365_15DETAIL_ICON = "365_15detail_banner";//15天详情页banner

    String WEATHER365_HOME_FLOAT_ICON = "365_home_float_banner";//首页icon浮窗

    String WEATHER365_HOME2_FLOAT_BOTTOM = "365_home2_float_bottom";//首页icon底部浮窗

    String WEATHER365_FLOAT_RIGHT = "365_float_right";//右侧悬浮广告

    String WEATHER365_15DETAIL = "365_15detail";//15天详情

    String WEATHER365_HOME_BOTTOM_FLOAT = "365_home_bottomfloat";//首页底部浮窗

    String WEATHER365_HOME_BOTTOM_INSERT = "365_home_bottom_insert";//第二页左下角插屏

    String WEATHER365_HOME_TOP_BANNER = "365_home_topbanner";//首页顶部banner

    String WEATHER365_AIRQUALITY_HEALTHY = "365_airquality_healthy";//空气质量页3 生活建议气泡

    String WEATHER365_FORECAST_BELOW = "365_forecast_below";//空气质量页4 预测气泡

    String WEATHER365_WARNING_BELOW = "365_warning_below";//空气质量页5 预警气泡

    String WEATHER365_HOME02_15DAY = "365_home02_15day";//中引导页15日气泡

    String WEATHER365_HOME02_LIFEINDEX = "365_home02_lifeindex";//中引导页生活指数气泡

    /**
     * The value keeps an uppercase H, unlike the lowercase 365_24h_below above.
     */
    String WEATHER365_HOME02_24H = "365_home02_24H";//中引导页24h气泡

    String WEATHER365_EDITCITY_BOTTOM = "365_editcity_bottom";//添加城市底部banner

    String WEATHER365_LEFT_BOTTOM = "365_left_bottom";//左下角icon

    /**
     * These use a JK_ prefix, yet their values still start with 365_ like the rest.
     */
    String JK_TAB_KUAISHOU_01 = "365_tab_kuaishou1";  //首页_底部tab_快手短视频1

    String JK_TAB_KUAISHOU_02 = "365_tab_kuaishou2";  //首页_底部tab_快手短视频2

}
