/*
 * Builds analytics payloads for the weather home page and the news pages and hands them to
 * NiuDataAPI. Each tracking method builds a JSONObject, either from scratch or by converting a
 * ParameterDataBean through Gson, adds current_page_id, and then calls one of these: trackClick
 * for user actions, trackEvent for displays, or onPageStart and onPageEnd for timed page views.
 * The static currentPageId is shared state. setCurrentPageId changes it, and only info* methods
 * read it, while the 15-day, 24-hour, first-page, life-index and video methods send the literal
 * home_page. Each tracking method catches any exception and prints it, so a bad payload drops the
 * event without reaching the caller.
 */
package com.quatatec.statistic;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuDataAPI;

import org.json.JSONObject;

public class HomePageStatisticUtil {

    /**
     * Defaults to home_page. It is read at send time, so whatever setCurrentPageId stored last
     * decides which page info* events are credited to.
     */
    public static String currentPageId = "home_page";

    /**
     * 上传参数
     */
    public static class ParameterDataBean {

        /**
         * 详见ContentTitle
         */
        public String content_title;
        /**
         * 运营位 id
         */
        public String position_id;

        /**
         * 从哪里来，例如
         * A 页面--> 点击详情--> B 页面
         * B 页面 from_source --> A
         */
        public String from_source;
        /**
         * h5 跳转地址
         */
        public String h5_url;

        /**
         * Gson serializes these public fields under their own names, so each field name is the
         * JSON key sent; renaming a field renames the reported property.
         */
        public ParameterDataBean(String content_title, String position_id, String from_source, String h5_url) {
            this.content_title = content_title;
            this.position_id = position_id;
            this.from_source = from_source;
            this.h5_url = h5_url;
        }

        /**
         * Fields left null are dropped by Gson's default settings, so a bean built this way
         * contributes only the keys later assigned.
         */
        public ParameterDataBean() {

        }
    }

    /**
     * Values intended for content_title in home1Click, home1Show, tabClick and ParameterDataBean.
     * They are plain strings, so nothing checks that a caller passes one of them.
     */
    public interface ContentTitle {
        String SHARE = "share";
        String LIST = "list";
        String AIR_QUALITY = "air_quality";
        String TREND = "trend";
        String DAYS15 = "15days";
        String WARNING = "warning";
        String EXPAND = "expand";
        String REDUCE = "reduce";
        String ADD = "add";
        String APP = "app";
        String SYSTEM = "system";

    }


    /**
     * 当前停留的页面 id
     */
    public static void setCurrentPageId(String currentPageId) {
        // Assigns the static field, not a local, and affects every later info* event until it is
        // called again.
        HomePageStatisticUtil.currentPageId = currentPageId;
    }

    /**
     * 15天天气预报点击
     *
     * @param parameterDataBean
     */
    public static void dayClick(ParameterDataBean parameterDataBean) {
        try {
            // Null fields vanish, so new ParameterDataBean("list", null, null, null) becomes
            // {"content_title":"list","current_page_id":"home_page"}. A null bean serializes to
            // the text null, which JSONObject rejects, so the catch drops the event.
            String json = new Gson().toJson(parameterDataBean);
            JSONObject object = new JSONObject(json);
            // Added after conversion. The bean has no field of this name, so nothing is
            // overwritten, and the value is the literal, not currentPageId.
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackClick("15day_click", "15\u5929\u6a21\u5757\u70b9\u51fb", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 15天天气预报展示
     */
    public static void dayShow() {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackEvent("15day_show", "15\u5929\u6a21\u5757\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 15天天气预报滑动
     */
    public static void daySlide() {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            // Slides are sent through trackClick, like the other slide methods, while the show
            // methods use trackEvent.
            NiuDataAPI.trackClick("15day_slide", "15\u5929\u6a21\u5757\u6ed1\u52a8", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第一页点击
     *
     * @param contentTitle 根据ContentTitle 判断
     */
    public static void home1Click(String contentTitle) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            object.put("content_title", contentTitle);
            NiuDataAPI.trackClick("home1_click", "\u7b2c\u4e00\u9875\u70b9\u51fb", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第一页展示
     *
     * @param contentTitle 根据ContentTitle 判断
     */
    public static void home1Show(String contentTitle) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            object.put("content_title", contentTitle);
            NiuDataAPI.trackEvent("home1_show", "\u7b2c\u4e00\u9875\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页展示结束
     *
     * @param sourcePageId 来源页面 id
     */

    public static void homeShowPageEnd(String sourcePageId) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            object.put("source_page_id", sourcePageId);
            // Uses the same code home_show as homeShowPageStart, so the two calls form one timed
            // page view. The start carries no properties, so the page ids travel only with this
            // end call.
            NiuDataAPI.onPageEnd("home_show", "\u5929\u6c14\u4e3b\u9875\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页展示开始
     */
    public static void homeShowPageStart() {
        try {
            // Sends no JSON properties. Call it before homeShowPageEnd so both use home_show.
            NiuDataAPI.onPageStart("home_show", "\u5929\u6c14\u4e3b\u9875\u5c55\u793a");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24小时天气点击事件
     *
     * @param positionId 位置 id
     */
    public static void hourClick(String positionId) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            object.put("position_id", positionId);
            NiuDataAPI.trackClick("24hour_click", "24\u5c0f\u65f6\u6a21\u5757\u70b9\u51fb", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24小时天气展示
     */
    public static void hourShow() {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackEvent("24hour_show", "24\u5c0f\u65f6\u6a21\u5757\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24小时天气向左滑动
     */
    public static void hourSlide() {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackClick("24hour_slide", "24\u5c0f\u65f6\u6a21\u5757\u5de6\u6ed1\u52a8", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气资讯页面返回按钮点击
     *
     * @param category   资讯分类
     * @param fromSource 来源
     */
    public static void infoBack(String category, String fromSource) {
        try {
            JSONObject object = new JSONObject();
            // Unlike the home-module methods, this reads the shared currentPageId, which is
            // home_page if setCurrentPageId was never called.
            object.put("current_page_id", currentPageId);
            object.put("category", category);
            object.put("from_source", fromSource);
            NiuDataAPI.trackClick("info_back",
                    "\u8d44\u8baf\u9875\u9762\u70b9\u51fb\u8fd4\u56de\u5929\u6c14\u6309\u94ae", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气资讯页面点击
     *
     * @param category 资讯分类
     */
    public static void infoClick(String category) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", currentPageId);
            object.put("category", category);
            NiuDataAPI.trackClick("info_click", "\u8d44\u8baf\u9875\u9762\u70b9\u51fb", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气资讯刷新
     *
     * @param category 资讯分类
     */
    public static void infoRefresh(String category) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", currentPageId);
            object.put("category", category);
            NiuDataAPI.trackClick("info_refresh", "\u8d44\u8baf\u9875\u9762\u5237\u65b0", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气资讯展示结束
     *
     * @param sourcePageId 来源页面 id
     * @param category     资讯分类
     */
    public static void infoShowPageEnd(String sourcePageId, String category) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", currentPageId);
            object.put("source_page_id", sourcePageId);
            object.put("category", category);
            NiuDataAPI.onPageEnd("info_show", "\u8d44\u8baf\u9875\u9762\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气资讯展示
     */
    public static void infoShowPageStart() {
        try {
            NiuDataAPI.onPageStart("info_show", "\u8d44\u8baf\u9875\u9762\u5c55\u793a");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度资讯的事件 code 前缀：今日头条资讯不加前缀，百度资讯加 "baidu_"（同 "baidu_info_return_back"）。
     */
    public static String getBaiDuPrefix(boolean isJinRiTouTiao) {
        // Example: false gives baidu_, so infoShowPageStart(false) starts baidu_info_show, while
        // true gives the bare info_show used by the overloads without the flag.
        return isJinRiTouTiao ? "" : "baidu_";
    }

    /**
     * 天气资讯展示（按资讯来源加前缀）
     */
    public static void infoShowPageStart(boolean isJinRiTouTiao) {
        try {
            // Pass the same flag to the matching infoShowPageEnd call, or start and end report
            // different codes and do not pair up.
            NiuDataAPI.onPageStart(getBaiDuPrefix(isJinRiTouTiao) + "info_show", "\u8d44\u8baf\u9875\u9762\u5c55\u793a");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气资讯展示结束（按资讯来源加前缀），与 infoShowPageStart(boolean) 成对
     */
    public static void infoShowPageEnd(String sourcePageId, String category, boolean isJinRiTouTiao) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", currentPageId);
            object.put("source_page_id", sourcePageId);
            object.put("category", category);
            // The payload is identical to the two-argument infoShowPageEnd; only the event code
            // differs by the prefix.
            NiuDataAPI.onPageEnd(getBaiDuPrefix(isJinRiTouTiao) + "info_show", "\u8d44\u8baf\u9875\u9762\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气资讯滑动
     *
     * @param category 资讯分类
     */
    public static void infoSlide(String category) {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", currentPageId);
            object.put("category", category);
            NiuDataAPI.trackClick("info_slide", "\u8d44\u8baf\u9875\u9762\u6ed1\u52a8", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数点击
     *
     * @param parameterDataBean 需上传参数 见 ParameterDataBean
     */
    public static void lifeindexClick(ParameterDataBean parameterDataBean) {
        try {
            // Same conversion as dayClick: null bean fields are left out, and current_page_id is
            // set to the literal home_page.
            String json = new Gson().toJson(parameterDataBean);
            JSONObject object = new JSONObject(json);
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackClick("lifeindex_click", "\u751f\u6d3b\u6307\u6570\u6a21\u5757\u70b9\u51fb", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生活指数展示
     *
     * @param parameterDataBean 需上传参数 见 ParameterDataBean
     */
    public static void lifeindexShow(ParameterDataBean parameterDataBean) {
        try {
            // Sent through trackEvent rather than trackClick, with the same bean conversion as
            // lifeindexClick.
            String json = new Gson().toJson(parameterDataBean);
            JSONObject object = new JSONObject(json);
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackEvent("lifeindex_show", "\u751f\u6d3b\u6307\u6570\u6a21\u5757\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tab点击
     *
     * @param currentPageId 当前页面 id
     * @param contentTitle  详见 ContentTitle
     */
    public static void tabClick(String currentPageId, String contentTitle) {
        try {
            JSONObject object = new JSONObject();
            // Uses the parameter, which shadows the static field, so the shared currentPageId is
            // neither read nor changed here.
            object.put("current_page_id", currentPageId);
            object.put("content_title", contentTitle);
            NiuDataAPI.trackClick("tab_click", "tab\u70b9\u51fb", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气预报视频点击
     */
    public static void videoClick() {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackClick("video_click", "\u5929\u6c14\u9884\u62a5\u89c6\u9891\u70b9\u51fb", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气预报视频展示
     */
    public static void videoShow() {
        try {
            JSONObject object = new JSONObject();
            object.put("current_page_id", "home_page");
            NiuDataAPI.trackEvent("video_show", "\u5929\u6c14\u9884\u62a5\u89c6\u9891\u5c55\u793a", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
