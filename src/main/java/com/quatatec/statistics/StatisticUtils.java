/*
 * Builds StatisticEvent objects for ad reporting and sends them to NiuDataHelper as Gson JSON. The
 * getStatisticEvent, getStatisticEventNew and getAdStatisticEvent factories fill page and ad
 * fields; the ad* reporters then stamp event_code and event_name onto that same object before
 * serializing, so the codes appear in the JSON. Show, request and request-result reports go
 * through trackEvent, while click, close and skip go through trackClick. The remaining helpers
 * turn ad position ids into {pageId, busTitle} pairs, network names into short source codes, and
 * list positions into floor labels.
 */
package com.quatatec.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;

public class StatisticUtils {

    /**
     * One Gson instance shared by every reporter in this class; Gson instances are thread-safe, so
     * concurrent reports can use it.
     */
    public static Gson sGson = new Gson();
    public static String SUCCESS = "成功";

    /**
     * Mutates the caller's event: event_code and event_name are overwritten before serialization,
     * so an event reused for another report keeps whichever codes were set last. A null event is
     * ignored, and serialization or tracking exceptions are printed and swallowed.
     */
    public static void adShow(StatisticEvent statisticEvent) {
        if (statisticEvent == null) {
            return;
        }
        statisticEvent.event_code = "ad_show";
        statisticEvent.event_name = "广告展示";

        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackEvent(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mutate-then-serialize flow as adShow with the request codes, also sent through
     * trackEvent.
     */
    public static void adRequest(StatisticEvent statisticEvent) {
        if (statisticEvent == null) {
            return;
        }
        statisticEvent.event_code = "ad_request";
        statisticEvent.event_name = "广告请求";

        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackEvent(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mutate-then-serialize flow, but routed through trackClick rather than trackEvent;
     * adClose and adSkip below do likewise.
     */
    public static void adClick(StatisticEvent statisticEvent) {
        if (statisticEvent == null) {
            return;
        }
        statisticEvent.event_code = "ad_click";
        statisticEvent.event_name = "广告点击";

        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackClick(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void adClose(StatisticEvent statisticEvent) {
        if (statisticEvent == null) {
            return;
        }
        statisticEvent.event_code = "ad_close";
        statisticEvent.event_name = "广告关闭";

        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackClick(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void adSkip(StatisticEvent statisticEvent) {
        if (statisticEvent == null) {
            return;
        }
        statisticEvent.event_code = "ad_skip";
        statisticEvent.event_name = "广告跳过";

        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackClick(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告请求状态统计
     * request_result : 广告请求状态
     */
    public static void adRequestResult(StatisticEvent statisticEvent, String request_result) {
        if (statisticEvent == null) {
            return;
        }
        statisticEvent.event_code = "ad_request_result";
        statisticEvent.event_name = "广告请求状态";
        // Assigned unconditionally, so a null or empty request_result overwrites any value the
        // factory stored earlier.
        statisticEvent.request_result = request_result;

        try {
            String json = sGson.toJson(statisticEvent);
            NiuDataHelper.trackEvent(statisticEvent.event_code, statisticEvent.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores request type, priority and source instead of a title; every argument is stored as
     * given, nulls included, except request_result.
     */
    public static StatisticEvent getStatisticEventNew(String current_page_id, String ad_position_id,
            String ad_id, String ad_from_source, String ad_request_type, String ad_priority,
            String ad_agency, String request_result) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_from_source = ad_from_source;
        event.ad_request_type = ad_request_type;
        event.ad_priority = ad_priority;
        event.ad_agency = ad_agency;
        // A null or empty request_result leaves the field untouched instead of storing an empty
        // string.
        if (!TextUtils.isEmpty(request_result)) {
            event.request_result = request_result;
        }
        return event;
    }

    /**
     * Sets ad_order but no position id or request result; those keep whatever the constructor
     * gives them.
     */
    public static StatisticEvent getAdStatisticEvent(String current_page_id, String ad_id, String ad_title,
            String ad_agency, String ad_order) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        event.ad_order = ad_order;
        return event;
    }

    public static StatisticEvent getStatisticEvent(String currentPageId, String ad_id,
            String ad_title, String ad_agency) {
        // Delegates with empty strings for position and request result; the empty request_result
        // is then skipped by the check in the six-argument overload, whereas ad_position_id is
        // stored as an empty string.
        return getStatisticEvent(currentPageId, "", ad_id, ad_title, ad_agency, "");
    }

    public static StatisticEvent getStatisticEvent(String currentPageId, String ad_position_id,
            String ad_id, String ad_title, String ad_agency) {
        // Passes an empty request_result, which the six-argument overload then declines to store.
        return getStatisticEvent(currentPageId, ad_position_id, ad_id, ad_title, ad_agency, "");
    }

    /**
     * Only current_page_id is set; every other field keeps its constructor value.
     */
    public static StatisticEvent getStatisticEvent(String currentPageId) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = currentPageId;
        return event;
    }

    public static StatisticEvent getStatisticEvent(String currentPageId, String ad_position_id,
            String ad_id, String ad_title, String ad_agency, String request_result) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = currentPageId;
        event.ad_position_id = ad_position_id;

        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        if (!TextUtils.isEmpty(request_result)) {
            event.request_result = request_result;
        }
        return event;
    }

    /**
     * Plain concatenation, e.g. ("40001", "timeout") gives "40001:timeout"; a null part appears as
     * the text null.
     */
    public static String getErrorInfo(String msiCode, String msg) {
        return msiCode + ":" + msg;
    }

    public static String getErrorInfo(String msg) {
        return msg;
    }

    /**
     * Floor is totalAd + 1, followed by the literal "_0" and currentOrder as text: totalAd 2 with
     * order 3 gives "3_03", while order 12 gives "3_012" because the zero is always prefixed.
     */
    public static String getAdFloor(int totalAd, int currentOrder) {
        String adFloor;
        int page = totalAd + 1;
        adFloor = page + "_0" + currentOrder;

        return adFloor;
    }

    // 每13个位置为一层，层内第1、5、9个位置分别对应 _01、_02、_03
    public static String getAdFloor(int order) {
        String adFloor = "";
        int result;
        int temp;
        // Example: order 14 gives (14-1)/13 = 1, so "2_01"; order 18 fails this test (17 % 13 = 4)
        // but passes the next one, giving "2_02".
        if ((order - 1) % 13 == 0) {// 当前位置 1 14 27 ...
            result = (order - 1) / 13;
            temp = 1;
            adFloor = (result + temp) + "_01";
            return adFloor;
        } else if ((order - 5) % 13 == 0) {// 5 18 31 ...
            result = (order - 5) / 13;
            temp = 1;
            adFloor = (result + temp) + "_02";
            return adFloor;

        } else if ((order - 9) % 13 == 0) {// 9 22 35 ...
            result = (order - 9) / 13;
            temp = 1;
            adFloor = (result + temp) + "_03";
            return adFloor;

        } else {
            adFloor = "0_01";
            return adFloor;
        }

    }

    /**
     * Looks up page id and business title for an ad position; a null adCategoryOrder makes the
     * string switch throw NullPointerException. Unlike the three-argument getAdInfoFromSource,
     * info ads are fixed to home_page and 365_lockscreen maps to home_page.
     */
    public static String[] getPageIdBusTitle(String adCategoryOrder, String infoAdTitle) {
        String pageId = "";
        String busTitle = "";

        switch (adCategoryOrder) {
            case "365_appback":// 返回页广告
                pageId = "home_page";
                busTitle = "home_back";
                break;
            case "365_home_insert_324":// 首页插屏
                pageId = "home_page";
                busTitle = "home_insert";
                break;
            case "365_start_cold":// 开屏
                pageId = "start_page";
                busTitle = "start_cold";
                break;
            case "365_start_hot":// 开屏热启动
                pageId = "start_page";
                busTitle = "start_hot";
                break;
            case "365_info_ad1":// 信息流广告
                pageId = "home_page";
                // infoAdTitle is concatenated as is, so a null title yields "info_null".
                busTitle = "info_" + infoAdTitle;
                break;
            case "365_info_ad2":// 信息流广告
                pageId = "home_page";
                busTitle = "info_" + infoAdTitle;
                break;
            case "365_info_ad3":// 信息流广告
                pageId = "home_page";
                busTitle = "info_" + infoAdTitle;
                break;
            case "365_info_ad4":// 信息流广告
                pageId = "home_page";
                busTitle = "info_" + infoAdTitle;
                break;
            case "365_info_ad5":// 信息流广告
                pageId = "home_page";
                busTitle = "info_" + infoAdTitle;
                break;
            case "365_home02_24H":// 首页24小时广告
                pageId = "home_page";
                busTitle = "home02_24H";
                break;
            case "365_home02_15day":// 首页15天广告
                pageId = "home_page";

                busTitle = "home02_15day";
                break;
            case "365_home02_lifeindex":// 生活指数广告
                pageId = "home_page";
                busTitle = "home02_lifeindex";
                break;
            case "365_editcity_bottom":// 添加城市广告
                pageId = "addcity_page";
                busTitle = "editcity_bottom";
                break;
            case "365_airquality_healthy":// 空气质量页更多健康
                pageId = "airquality_page";

                busTitle = "airquality_healthy";
                break;
            case "365_airquality_15day":// 空气质量页15天
                pageId = "airquality_page";

                busTitle = "airquality_15day";
                break;
            case "365_15day_airquality":// 十五天页空气广告位
                pageId = "15day_page";

                busTitle = "15day_airquality";
                break;
            case "365_15day_calendar":// 十五天页万年历广告位
                pageId = "15day_page";

                busTitle = "15day_calendar";
                break;
            case "365_left_bottom":// 左侧滑动广告
                pageId = "home_page";
                busTitle = "left_bottom";
                break;
            case "365_launcher_insert_324":
                pageId = "desk_page";
                busTitle = "desk_insert";
                break;
            case "365_lockscreen":
                pageId = "home_page";
                busTitle = "desk_lock";
                break;
            default:
                // busTitle is already empty from its initializer, so unknown ids yield {"", ""}.
                pageId = "";
        }
        return new String[]{pageId, busTitle};
    }

    /**
     * Maps four network names to short codes; TextUtils.equals tolerates null, and any other
     * value, null included, is returned unchanged.
     */
    public static String getAdInfoFromSource(String ad_from_source) {
        String source;

        if (TextUtils.equals(ad_from_source, "chuanshanjia")) {
            // 穿山甲
            source = "csj";
        } else if (TextUtils.equals(ad_from_source, "youlianghui")) {
            //优量汇
            source = "ylh";
        } else if (TextUtils.equals(ad_from_source, "baidu")) {
            //百度
            source = "baidu";
        } else if (TextUtils.equals(ad_from_source, "midas")) {
            source = "syh";
        } else {
            source = ad_from_source;
        }
        return source;
    }

    // 返回 {pageId, busTitle}；style 为 home_bottom_float 时 busTitle 固定为 home_bottom_float
    public static String[] getAdInfoFromSource(String adPositionId, String style, String infoAdTitle) {
        String pageId;
        String busTitle;
        // Switching on a null adPositionId throws NullPointerException before the style check
        // runs; unknown ids fall to the default and get empty strings.
        switch (adPositionId) {
            case "365_appback":// 返回页广告
                pageId = "home_page";
                busTitle = "home_back";
                break;
            case "365_home_insert_324":// 首页插屏
                pageId = "home_page";
                busTitle = "home_insert";
                break;
            case "365_start_cold":// 开屏
                pageId = "start_page";
                busTitle = "start_cold";
                break;
            case "365_start_hot":// 开屏热启动
                pageId = "start_page";
                busTitle = "start_hot";
                break;
            case "365_info_ad1":// 信息流广告
            case "365_info_ad2":
            case "365_info_ad3":
            case "365_info_ad4":
            case "365_info_ad5":
                // Page id comes from the static HomeStatisticEvent.staFromType as it stands when
                // this runs, so it reflects whatever that field holds at report time.
                pageId = HomeStatisticEvent.staFromType;
                busTitle = "info_" + infoAdTitle;
                break;
            case "365_home02_24H":// 首页24小时广告
                pageId = "home_page";
                busTitle = "home02_24H";
                break;
            case "365_home02_15day":// 首页15天广告
                pageId = "home_page";
                busTitle = "home02_15day";
                break;
            case "365_home02_lifeindex":// 生活指数广告
                pageId = "home_page";
                busTitle = "home02_lifeindex";
                break;
            case "365_editcity_bottom":// 添加城市广告
                pageId = "addcity_page";
                busTitle = "editcity_bottom";
                break;
            case "365_airquality_healthy":// 空气质量页更多健康
                pageId = "airquality_page";
                busTitle = "airquality_healthy";
                break;
            case "365_airquality_15day":// 空气质量页15天
                pageId = "airquality_page";
                busTitle = "airquality_15day";
                break;
            case "365_15day_airquality":// 十五天页空气广告位
                pageId = "15day_page";
                busTitle = "15day_airquality";
                break;
            case "365_15day_calendar":// 十五天页万年历广告位
                pageId = "15day_page";
                busTitle = "15day_calendar";
                break;
            case "365_left_bottom":// 左侧滑动广告
                pageId = "home_page";
                busTitle = "left_bottom";
                break;
            case "365_launcher_insert_324":
                pageId = "desk_page";
                busTitle = "desk_insert";
                break;
            case "365_lockscreen":
                pageId = "desk_page";
                busTitle = "desk_lock";
                break;
            case "365_15detail_banner":
                pageId = "15day_page";
                busTitle = "15day_icon";
                break;
            case "365_airdetail_banner":
                pageId = "airquality_page";
                busTitle = "airquality_icon";
                break;
            case "365_weathervideo":
                pageId = "forecast_video";
                busTitle = "forecast_video";
                break;
            case "365_home_left_icon":
            case "365_home_bottom_icon":
            case "365_home_float_banner":
                pageId = "home_page";
                busTitle = "home_icon";
                break;
            case "365_hometop":
                pageId = "home_page";
                busTitle = "home_topbanner";
                break;
            case "365_home_bottomfloat":
                pageId = "home_page";
                busTitle = "home_text";
                break;
            case "365_home_topbanner":
                pageId = "home_page";
                busTitle = "home_fixed_topbanner";
                break;
            case "365_home_bottom_insert":
                pageId = "home_page";
                busTitle = "home_bottom_insert";
                break;
            case "365_desktop":
                pageId = "desk";
                busTitle = "desk_topbanner";
                break;
            case "365_tab_kuaishou1":
                pageId = "video_page";
                busTitle = "365_tab_kuaishou1";
                break;
            case "365_tab_kuaishou2":
                pageId = "video_page";
                busTitle = "365_tab_kuaishou2";
                break;
            default:
                pageId = "";
                busTitle = "";
        }
        // Applied after the switch, so it replaces busTitle even for unknown positions, yielding
        // {"", "home_bottom_float"}; style never changes pageId.
        if (TextUtils.equals("home_bottom_float", style)) {
            busTitle = "home_bottom_float";
        }
        return new String[]{pageId, busTitle};
    }
}
