/*
 * Records analytics for the weather home page: the forecast video, the 24-hour and 15-day modules,
 * the life index, the calendar and the news feed. Each method writes event_code and event_name
 * onto the caller's HomeStatisticEvent, serializes it with the shared Gson instance and sends it
 * through NiuDataHelper. Show events go through trackEvent, clicks and slides through trackClick,
 * and page visits through onPageStart and onPageEnd. Two methods also report to
 * NiuPlusBuriedPointUtils under the home_page id. A null event is ignored and exceptions are
 * printed and swallowed.
 */
package com.pelvivel.jk.weather.statistics.homepage;

import com.pelvivel.jk.weather.statistics.NiuDataHelper;
import com.google.gson.Gson;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import unnamed.PreferenceUtils2;

public class HomeStatisticUtils {
    /**
     * Every method here uses this one instance and serializes the event after setting its code and
     * name, so those values appear in the JSON; Gson takes the JSON keys from the event's field
     * names by default.
     */
    public static Gson sGson = new Gson();

    /**
     * 视频展示
     */
    public static void videoShow(HomeStatisticEvent event) {
        // 天气预报视频展示
        if (event == null) {
            return;
        }
        // The fixed strings overwrite whatever the caller put in these fields, and the caller's
        // object keeps them after the call returns.
        event.event_code = "video_show";
        event.event_name = "天气预报视频展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频点击
     */
    public static void videoClick(HomeStatisticEvent event) {
        // 天气预报视频点击
        if (event == null) {
            return;
        }
        event.event_code = "video_click";
        event.event_name = "天气预报视频点击";
        try {
            String eventJson = sGson.toJson(event);
            // The JSON is built after the fields are set, so the click payload contains
            // video_click as its code.
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24小时预报模块展示
     */
    public static void hour24Show(HomeStatisticEvent event) {
        // 24小时预报模块展示
        if (event == null) {
            return;
        }
        event.event_code = "24hour_show";
        event.event_name = "24小时模块展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24小时预报左右滑动
     */
    public static void hour24Slide(HomeStatisticEvent event) {
        // 24小时预报左右滑动
        if (event == null) {
            return;
        }
        event.event_code = "24hour_slide";
        event.event_name = "24小时模块左右滑动";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
            // This runs only if trackClick above returned normally, because both calls share one
            // try block; it sends the fixed home_page id rather than the JSON payload.
            NiuPlusBuriedPointUtils.trackSlide(event.event_code, event.event_name, "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 15天气预报模块展示
     */
    public static void day15Show(HomeStatisticEvent event) {
        // 15天气预报模块展示
        if (event == null) {
            return;
        }
        event.event_code = "15day_show";
        event.event_name = "15天模块展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 15天气预报模块滑动
     */
    public static void days15Slide(HomeStatisticEvent event) {
        // 15天气预报模块滑动
        if (event == null) {
            return;
        }
        event.event_code = "15day_slide";
        event.event_name = "15天模块滑动";
        try {
            String eventJson = sGson.toJson(event);
            // Unlike hour24Slide, this slide is reported only to NiuDataHelper, and only as a
            // click.
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 15天气预报模块点击
     */
    public static void day15Click(HomeStatisticEvent event) {
        // 15天气预报模块点击
        if (event == null) {
            return;
        }
        event.event_code = "15day_click";
        event.event_name = "15天气模块点击";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数项点击
     */
    public static void livingClick(HomeStatisticEvent event) {
        // 生活指数
        if (event == null) {
            return;
        }
        event.event_code = "lifeindex_click";
        event.event_name = "生活指数模块点击";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数下方运营位点击
     */
    public static void livingOperateClick(HomeStatisticEvent event) {
        // 生活指数下方运营位点击
        if (event == null) {
            return;
        }
        // The lifead codes pair with lifead_show in livingOperateShow, so one operation slot
        // yields a show and a click event.
        event.event_code = "lifead_click";
        event.event_name = "生活指数下方运营位点击";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数下方运营位展示
     */
    public static void livingOperateShow(HomeStatisticEvent event) {
        // 生活指数下方运营位展示
        if (event == null) {
            return;
        }
        event.event_code = "lifead_show";
        event.event_name = "生活指数下方运营位展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数展示
     */
    public static void livingShow(HomeStatisticEvent event) {
        // 生活指数
        if (event == null) {
            return;
        }
        // This uses the same lifeindex prefix as livingClick, with _show for display and _click
        // for taps.
        event.event_code = "lifeindex_show";
        event.event_name = "生活指数模块展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 日历点击
     */
    public static void calendarClick(HomeStatisticEvent event) {
        // 日历点击
        if (event == null) {
            return;
        }
        // No code or name is assigned here, so the caller must fill event_code and event_name
        // first; whatever values they hold are passed on unchanged.
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第一页点击
     */
    public static void home1Click(HomeStatisticEvent event) {
        // 第一页点击
        if (event == null) {
            return;
        }
        event.event_code = "home1_click";
        event.event_name = "第一页点击";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第一页面展示
     */
    public static void home1Show(HomeStatisticEvent event) {
        // 第一页面展示
        if (event == null) {
            return;
        }
        event.event_code = "home1_show";
        event.event_name = "第一页展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, eventJson);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 天气主页展示页面结束
     */
    public static void homeShowPageEnd(HomeStatisticEvent event) {
        if (event == null) {
            return;
        }
        // These match the literals that homeShowPageStart passes, so the start and end calls carry
        // the same page identifiers.
        event.event_code = "home_show";
        event.event_name = "天气主页展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.onPageEnd(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气主页展示页面开始
     */
    public static void homeShowPageStart() {
        // No event is taken: only literal strings are passed and nothing is serialized, so no null
        // check is needed.
        try {
            NiuDataHelper.onPageStart("home_show", "天气主页展示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回天气
     */
    public static void newsBackClick(HomeStatisticEvent event, boolean isJinRiTouTiao) {
        // 返回天气
        if (event == null) {
            return;
        }
        // The code is built by prepending HomePageStatisticUtil.getBaiDuPrefix(isJinRiTouTiao) to
        // info_back, so the flag selects the prefix; the name is the same for both values of the
        // flag.
        event.event_code = HomePageStatisticUtil.getBaiDuPrefix(isJinRiTouTiao) + "info_back";
        event.event_name = "资讯页面点击返回天气按钮";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯点击
     */
    public static void newsClick(HomeStatisticEvent event) {
        // 资讯点击
        if (event == null) {
            return;
        }
        event.event_code = "info_click";
        event.event_name = "资讯页面点击";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯页面展示
     */
    public static void newsPagerEnd(HomeStatisticEvent event) {
        // 资讯页面展示
        if (event == null) {
            return;
        }
        event.event_code = "info_show";
        event.event_name = "资讯页面展示";
        // This is read from preferences under INFO_TAB_PRE_STATISTIC_TYPE before serialization, so
        // the end event carries the stored source page, or the empty-string default when the key
        // is absent. It overwrites any source_page_id the caller set.
        event.source_page_id = PreferenceUtils2.getString("INFO_TAB_PRE_STATISTIC_TYPE", "");
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.onPageEnd(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯页面展示
     */
    public static void newsPagerStart(HomeStatisticEvent event) {
        // 资讯页面展示
        if (event == null) {
            return;
        }
        // The code and name are the same as in newsPagerEnd, but no JSON is sent at start, so
        // source_page_id only reaches the end event.
        event.event_code = "info_show";
        event.event_name = "资讯页面展示";
        try {
            NiuDataHelper.onPageStart(event.event_code, event.event_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯页面刷新
     */
    public static void newsRefreshClick(HomeStatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "info_refresh";
        event.event_name = "资讯页面刷新";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
            // As in hour24Slide, this second report runs only if trackClick succeeded, and it
            // sends the fixed home_page id rather than the event JSON.
            NiuPlusBuriedPointUtils.trackClick(event.event_code, event.event_name, "home_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资讯滑动
     */
    public static void newsSlideClick(HomeStatisticEvent event) {
        // 资讯滑动
        if (event == null) {
            return;
        }
        // Slides in the news feed are recorded through trackClick under the info_slide code, not
        // as a separate slide event.
        event.event_code = "info_slide";
        event.event_name = "资讯页面滑动";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
