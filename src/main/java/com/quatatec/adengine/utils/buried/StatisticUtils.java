/*
 * Records ad events for analytics and builds the records they carry. Each event method stamps a
 * fixed code and name onto the caller's StatisticEvent, serializes the whole object to JSON with
 * the shared Gson instance, and hands code, name and JSON to trackCustom. Failures are only
 * printed. The factory methods fill in StatisticEvent objects to pass to those event methods, and
 * getAdInfoFromSource turns an ad source key into the page id and ad slot id those objects need.
 * The remaining helpers build floor/column labels, error text and short network codes as plain
 * strings.
 */
package com.quatatec.adengine.utils.buried;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

/**
 * 广告相关事件统计
 */
public class StatisticUtils {
    /**
     * Public and not final, so any reassignment changes this result text for every caller that
     * reads it later.
     */
    public static String SUCCESS = "成功";
    /**
     * One Gson instance serves every event method. With Gson's default settings, null fields are
     * left out of the JSON, so only the StatisticEvent fields that were set reach the payload.
     */
    public static Gson sGson = new Gson();

    /**
     * 广告请求事件
     *
     * @param event 广告事件
     */
    public static void adRequest(StatisticEvent event) {
        // A null event is dropped silently, so nothing is tracked and no exception is thrown; the
        // other event methods follow the same rule.
        if (event == null) {
            return;
        }
        // The code and name are written into the caller's object before serializing, so they
        // appear in the JSON as well as in the first two trackCustom arguments. If the same object
        // is later passed to another event method, those values are overwritten there.
        event.event_code = "ad_request";
        event.event_name = "广告请求";
        try {
            // The whole event, including fields set by earlier calls on the same object, is
            // serialized. A reused event therefore carries values such as an old request_result
            // into this record.
            String params = sGson.toJson(event);
            NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, params);
        } catch (Exception e) {
            // A failure in serializing or in trackCustom is only printed and never reaches the
            // caller, so an ad flow cannot break because of tracking.
            e.printStackTrace();
        }
    }

    /**
     * 广告请求状态事件
     *
     * @param event          广告事件
     * @param request_result 请求结果
     */
    public static void adRequestResult(StatisticEvent event, String request_result) {
        // request_result may be null or empty; unlike the factory methods, this method assigns it
        // without a check. A null value is then left out of the JSON.
        if (event == null) {
            return;
        }
        event.event_code = "ad_request_result";
        event.event_name = "广告请求状态";
        // The result is written into the caller's object and stays there. A later adShow or
        // adClick with the same object still sends this request_result.
        event.request_result = request_result;
        try {
            String params = sGson.toJson(event);
            NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告曝光事件
     *
     * @param event 广告事件
     */
    public static void adShow(StatisticEvent event) {
        // Same steps as adRequest. The event name is the display text for this event, while the
        // code reads "ad_show".
        if (event == null) {
            return;
        }
        event.event_code = "ad_show";
        event.event_name = "广告展示";
        try {
            String params = sGson.toJson(event);
            NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告点击事件
     *
     * @param event 广告事件
     */
    public static void adClick(StatisticEvent event) {
        // Same steps as adRequest, stamped with the click code and name.
        if (event == null) {
            return;
        }
        event.event_code = "ad_click";
        event.event_name = "广告点击";
        try {
            String params = sGson.toJson(event);
            NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告关闭事件
     *
     * @param event 广告事件
     */
    public static void adClose(StatisticEvent event) {
        // Same steps as adRequest, stamped with the close code and name.
        if (event == null) {
            return;
        }
        event.event_code = "ad_close";
        event.event_name = "广告关闭";
        try {
            String params = sGson.toJson(event);
            NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 广告跳过事件
     *
     * @param event 广告事件
     */
    public static void adSkip(StatisticEvent event) {
        // Same steps as adRequest, stamped with the skip code and name.
        if (event == null) {
            return;
        }
        event.event_code = "ad_skip";
        event.event_name = "广告跳过";
        try {
            String params = sGson.toJson(event);
            NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据广告来源获取页面id和广告位id
     *
     * @param source      广告来源
     * @param ad_position 广告位置，为 home_bottom_float 时广告位id直接取该值
     * @param pos         资讯广告位序号
     * @return {页面id, 广告位id}
     */
    public static String[] getAdInfoFromSource(String source, String ad_position, String pos) {
        // Works in two steps: the first switch turns the source text into a private index, and the
        // second turns that index into the page id and slot id. The index is used only inside this
        // method, so any new source needs an unused index and a matching case in both switches.
        int source_index = -1;
        String cur_page_id = "";
        String ad_position_id = "";
        // source must not be null, because a switch on a String throws NullPointerException for
        // null. A source that matches no case leaves the index at -1, and both ids are returned as
        // "".
        switch (source) {
            case "M_365_start_cold":
                source_index = 0;
                break;
            case "M_365_start_hot":
                source_index = 1;
                break;
            case "M_365_weathervideo_AD1":
                source_index = 2;
                break;
            case "M_365_weathervideo_AD2":
                source_index = 3;
                break;
            case "M_365_appback":
                source_index = 4;
                break;
            case "M_365_home_insert_324":
                source_index = 5;
                break;
            case "M_365_external_uninstall_over":
                // Index values do not follow the order of these cases; for example, 52 to 58 are
                // spread through the list. Only the pairing with the second switch matters.
                source_index = 53;
                break;
            case "M_365_external_install_over":
                source_index = 52;
                break;
            case "M_365_launcher_insert_324":
                source_index = 6;
                break;
            case "M_365_clean_Six_function":
                source_index = 7;
                break;
            case "M_365_clean_guidance_AD1":
                source_index = 8;
                break;
            case "M_365_clean_insertad":
                source_index = 55;
                break;
            case "M_365_clean_guidance_AD2":
                source_index = 9;
                break;
            case "M_365_15day_insertad":
                source_index = 54;
                break;
            case "M_365_lockscreen":
                source_index = 10;
                break;
            case "M_365_home02_24H":
                source_index = 11;
                break;
            case "M_365_home02_15day":
                source_index = 12;
                break;
            case "M_365_home02_lifeindex":
                source_index = 13;
                break;
            case "M_365_editcity_bottom":
                source_index = 14;
                break;
            case "M_365_airquality_healthy":
                source_index = 15;
                break;
            case "M_365_airquality_15day":
                source_index = 16;
                break;
            case "M_365_15day_airquality":
                source_index = 17;
                break;
            case "M_365_15day_calendar":
                source_index = 18;
                break;
            case "M_365_left_bottom":
                source_index = 19;
                break;
            case "M_365_info_ad1":
                source_index = 20;
                break;
            case "M_365_info_ad2":
                source_index = 21;
                break;
            case "M_365_info_ad3":
                source_index = 22;
                break;
            case "M_365_info_ad4":
                source_index = 23;
                break;
            case "M_365_info_ad5":
                source_index = 24;
                break;
            case "M_365_15detail_banner":
                source_index = 25;
                break;
            case "M_365_airdetail_banner":
                source_index = 26;
                break;
            case "M_365_weathervideo":
                source_index = 27;
                break;
            case "M_365_home_left_icon":
                source_index = 28;
                break;
            case "M_365_home_bottom_icon":
                source_index = 29;
                break;
            case "M_365_home_float_banner":
                source_index = 30;
                break;
            case "M_365_hometop":
                source_index = 31;
                break;
            case "M_365_home_bottomfloat":
                source_index = 32;
                break;
            case "M_365_home_topbanner":
                source_index = 33;
                break;
            case "M_365_home_bottom_insert":
                source_index = 34;
                break;
            case "M_365_addcity_top_icon":
                source_index = 35;
                break;
            case "M_365_launcherdouble11_insert_324":
                source_index = 36;
                break;
            case "M_365_desktop":
                source_index = 37;
                break;
            case "M_365_tab_kuaishou1":
                source_index = 38;
                break;
            case "M_365_tab_kuaishou2":
                source_index = 39;
                break;
            case "M_365_home_news_bottom":
                source_index = 40;
                break;
            case "M_365_add_city_bottom":
                source_index = 41;
                break;
            case "M_365_external_recharge":
                source_index = 42;
                break;
            case "M_365_external_recharge_over":
                source_index = 43;
                break;
            case "M_365_weather_external":
                source_index = 44;
                break;
            case "M_365_weather_forecast_external":
                source_index = 45;
                break;
            case "M_365_clothing_external":
                source_index = 46;
                break;
            case "M_365_umbrella_external":
                source_index = 47;
                break;
            case "M_365_car_external":
                source_index = 48;
                break;
            case "M_365_ultraviolet_external":
                source_index = 49;
                break;
            case "M_365_external_memory_clean":
                source_index = 50;
                break;
            case "365_lockscreen_float_interaction":
                source_index = 51;
                break;
            case "M_365_smallvideo_insertad":
                source_index = 56;
                break;
            case "M_365_addcity_insertad":
                source_index = 57;
                break;
            case "M_365_cleanend_insertad":
                source_index = 58;
                break;
        }
        // Several indexes share one page id, and a few share one slot id. For example, 28, 29 and
        // 30 all give {"home_page", "home_icon"}.
        switch (source_index) {
            case 0:
                cur_page_id = "start_page";
                ad_position_id = "start_cold";
                break;
            case 1:
                cur_page_id = "start_page";
                ad_position_id = "start_hot";
                break;
            case 2:
                cur_page_id = "forecast_video";
                ad_position_id = "M_365_weathervideo_AD1";
                break;
            case 3:
                cur_page_id = "forecast_video";
                ad_position_id = "M_365_weathervideo_AD2";
                break;
            case 4:
                cur_page_id = "home_page";
                ad_position_id = "home_back";
                break;
            case 5:
                cur_page_id = "home_page";
                ad_position_id = "home_insert";
                break;
            case 6:
                cur_page_id = "desk_page";
                ad_position_id = "desk_insert";
                break;
            case 7:
                cur_page_id = "clean_page";
                ad_position_id = "M_365_clean_Six_function";
                break;
            case 8:
                cur_page_id = "clean_page";
                ad_position_id = "M_365_clean_guidance_AD1";
                break;
            case 9:
                cur_page_id = "clean_page";
                ad_position_id = "M_365_clean_guidance_AD2";
                break;
            case 10:
                cur_page_id = "desk_page";
                ad_position_id = "desk_lock";
                break;
            case 11:
                cur_page_id = "home_page";
                ad_position_id = "home02_24H";
                break;
            case 12:
                cur_page_id = "home_page";
                ad_position_id = "home02_15day";
                break;
            case 13:
                cur_page_id = "home_page";
                ad_position_id = "home02_lifeindex";
                break;
            case 14:
                cur_page_id = "addcity_page";
                ad_position_id = "editcity_bottom";
                break;
            case 15:
                cur_page_id = "airquality_page";
                ad_position_id = "airquality_healthy";
                break;
            case 16:
                cur_page_id = "airquality_page";
                ad_position_id = "airquality_15day";
                break;
            case 17:
                cur_page_id = "15day_page";
                ad_position_id = "15day_airquality";
                break;
            case 18:
                cur_page_id = "15day_page";
                ad_position_id = "15day_calendar";
                break;
            case 19:
                cur_page_id = "home_page";
                ad_position_id = "left_bottom";
                break;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                cur_page_id = "home_page";
                // The five info sources give the same result, and the slot comes from pos, not
                // from the source. With pos "3" the slot is "info_3"; a null pos gives "info_null"
                // through string concatenation.
                ad_position_id = "info_" + pos;
                break;
            case 25:
                cur_page_id = "15day_page";
                ad_position_id = "15day_icon";
                break;
            case 26:
                cur_page_id = "airquality_page";
                ad_position_id = "airquality_icon";
                break;
            case 27:
                cur_page_id = "forecast_video";
                ad_position_id = "forecast_video";
                break;
            case 28:
            case 29:
            case 30:
                cur_page_id = "home_page";
                ad_position_id = "home_icon";
                break;
            case 31:
                cur_page_id = "home_page";
                ad_position_id = "home_topbanner";
                break;
            case 32:
                cur_page_id = "home_page";
                ad_position_id = "home_text";
                break;
            case 33:
                cur_page_id = "home_page";
                ad_position_id = "home_fixed_topbanner";
                break;
            case 34:
                cur_page_id = "home_page";
                ad_position_id = "home_bottom_insert";
                break;
            case 35:
                cur_page_id = "addcity_page";
                ad_position_id = "M_365_addcity_top_icon";
                break;
            case 37:
                cur_page_id = "desk";
                ad_position_id = "desk_topbanner";
                break;
            case 38:
                cur_page_id = "video_page";
                ad_position_id = "365_tab_kuaishou1";
                break;
            case 39:
                cur_page_id = "video_page";
                ad_position_id = "365_tab_kuaishou2";
                break;
            case 36:
                cur_page_id = "desk";
                ad_position_id = "M_365_launcherdouble11_insert_324";
                break;
            case 40:
                cur_page_id = "home02_page";
                ad_position_id = "M_365_home_news_bottom";
                break;
            case 41:
                cur_page_id = "addcity_page";
                ad_position_id = "M_365_add_city_bottom";
                break;
            case 42:
                cur_page_id = "external_recharge_page";
                ad_position_id = "M_365_external_recharge";
                break;
            case 43:
                cur_page_id = "external_recharge_over_page";
                ad_position_id = "M_365_external_recharge_over";
                break;
            case 44:
                cur_page_id = "external_weather_page";
                ad_position_id = "M_365_weather_external";
                break;
            case 45:
                cur_page_id = "weather_forecast_page";
                ad_position_id = "M_365_weather_forecast_external";
                break;
            case 46:
                cur_page_id = "clothing_external_page";
                ad_position_id = "M_365_clothing_external";
                break;
            case 47:
                cur_page_id = "umbrella_external_page";
                ad_position_id = "M_365_umbrella_external";
                break;
            case 48:
                cur_page_id = "car_external_page";
                ad_position_id = "M_365_car_external";
                break;
            case 49:
                cur_page_id = "ultraviolet_external_page";
                ad_position_id = "M_365_ultraviolet_external";
                break;
            case 50:
                cur_page_id = "external_memory_clean_page";
                ad_position_id = "M_365_external_memory_clean";
                break;
            case 51:
                cur_page_id = "desk_page";
                ad_position_id = "365_lockscreen_float_interaction";
                break;
            case 52:
                cur_page_id = "external_install_page";
                ad_position_id = "M_365_external_install_over";
                break;
            case 53:
                cur_page_id = "external_uninstall_page";
                ad_position_id = "M_365_external_uninstall_over";
                break;
            case 54:
                cur_page_id = "page_insertad";
                ad_position_id = "M_365_15day_insertad";
                break;
            case 55:
                cur_page_id = "page_insertad";
                ad_position_id = "M_365_clean_insertad";
                break;
            case 56:
                cur_page_id = "page_insertad";
                ad_position_id = "M_365_smallvideo_insertad";
                break;
            case 57:
                cur_page_id = "page_insertad";
                ad_position_id = "M_365_addcity_insertad";
                break;
            case 58:
                cur_page_id = "cleanend_page";
                ad_position_id = "M_365_cleanend_insertad";
                break;
        }
        // This check runs after both switches and applies to any source, an unknown one included.
        // For example, an unknown source with ad_position "home_bottom_float" returns {"",
        // "home_bottom_float"}. TextUtils.equals accepts null, so a null ad_position simply leaves
        // the mapped slot as it is.
        if (TextUtils.equals("home_bottom_float", ad_position)) {
            ad_position_id = "home_bottom_float";
        }
        // The result always has two elements: index 0 is the page id and index 1 is the slot id.
        // Either may be "".
        return new String[]{cur_page_id, ad_position_id};
    }

    /**
     * 按每层13个位置计算楼层和列，不匹配时返回 "0_01"
     */
    public static String getAdFloor(int index) {
        // The input is 1-based; after this step 0 stands for the first position. The other
        // getAdFloor overload takes a 0-based index with no decrement.
        index--;
        int floor = 0;
        String col_id = "_01";
        // Each floor has 13 positions, and only offsets 0, 4 and 8 within a floor count as columns
        // 1, 2 and 3. The offsets differ, so at most one branch can match. Examples: index 1
        // becomes 0, giving "1_01"; index 5 gives "1_02"; index 9 gives "1_03"; index 14 becomes
        // 13, giving "2_01".
        if (index % 13 == 0) {
            floor = index / 13 + 1;
        } else if ((index - 4) % 13 == 0) {
            floor = (index - 4) / 13 + 1;
            col_id = "_02";
        } else if ((index - 8) % 13 == 0) {
            floor = (index - 8) / 13 + 1;
            col_id = "_03";
        }
        // The result is built as floor number followed by a two-digit column suffix, such as
        // "3_02".
        return floor + col_id;
    }

    /**
     * Builds an event from request-side details such as request type, priority and source, without
     * a title. The event code and name are set later by the event method the object is passed to.
     */
    public static StatisticEvent getStatisticEventNew(String current_page_id, String ad_position_id, String ad_id, String ad_from_source,
                                                      String ad_request_type, String ad_priority, String ad_agency, String request_result) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_from_source = ad_from_source;
        event.ad_request_type = ad_request_type;
        event.ad_priority = ad_priority;
        // request_result is set only when it is non-empty; null or "" leaves the field as
        // StatisticEvent initializes it.
        event.ad_agency = ad_agency;
        //请求状态
        if (!TextUtils.isEmpty(request_result))
            event.request_result = request_result;
        return event;
    }

    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_position_id, String ad_id, String ad_title,
                                                   String ad_agency) {
        // Passes "" as request_result, so the emptiness check in the six-argument overload leaves
        // request_result unset.
        return getStatisticEvent(current_page_id, ad_position_id, ad_id, ad_title, ad_agency, "");
    }

    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_id, String ad_title, String ad_agency) {
        // Here ad_position_id is "" rather than null. Gson writes an empty string, so the JSON
        // still carries an empty ad_position_id key.
        return getStatisticEvent(current_page_id, "", ad_id, ad_title, ad_agency, "");
    }

    /**
     * Full form of the getStatisticEvent overloads: page, slot, id, title and network are always
     * assigned, and request_result only when it is non-empty.
     */
    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_position_id, String ad_id, String ad_title,
                                                   String ad_agency, String request_result) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        //请求状态
        if (!TextUtils.isEmpty(request_result))
            event.request_result = request_result;
        return event;
    }

    public static StatisticEvent getAdStatisticEvent(String current_page_id, String ad_id, String ad_title,
                                                     String ad_agency, String ad_order) {
        // Leaves ad_position_id and request_result unset and records ad_order instead, for callers
        // that report an ad's order rather than its slot.
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        event.ad_order = ad_order;
        return event;
    }

    /**
     * Sets only the page id. Every other field stays as StatisticEvent initializes it until the
     * caller or an event method fills it in.
     */
    public static StatisticEvent getStatisticEvent(String current_page_id) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        return event;
    }

    /**
     * Returns the code unchanged and adds no message text.
     */
    public static String getErrorInfo(String error_code) {
        return error_code;
    }

    public static String getErrorInfo(String error_code, String error_msg) {
        // Joins the two with a colon; for example, code "40001" and message "timeout" give
        // "40001:timeout". A null part shows as "null".
        return error_code + ":" + error_msg;
    }

    /**
     * The index is 0-based, so index 0 with col 2 gives "1_02". The column is prefixed with a
     * single "0", so a value of 10 or more gives three digits, as in "1_010".
     */
    public static String getAdFloor(int index, int col) {
        int floor = index + 1;
        return floor + "_" + "0" + col;
    }

    /**
     * csj(穿山甲)
     * ylh（优量汇）
     * syh（midas）
     * baidu（百度）
     */
    public static String getAdInfoFromSource(String resource) {
        // Four recognized full names each map to a short code, and the "baidu" branch returns the
        // same text. Any other value, null included, comes back unchanged.
        if (TextUtils.equals(resource, "chuanshanjia")) {
            resource = "csj";
        } else if (TextUtils.equals(resource, "youlianghui")) {
            resource = "ylh";
        } else if (TextUtils.equals(resource, "baidu")) {
            resource = "baidu";
        } else if (TextUtils.equals(resource, "midas")) {
            resource = "syh";
        }
        // Returns the short code when a name matched, otherwise the input exactly as passed.
        return resource;
    }
}
