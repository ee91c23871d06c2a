/*
 * Records analytics for the edit-city page. Each method writes a fixed event_code and event_name
 * onto the caller's EditCityEvent, plus the page id for page-show calls, then serializes the event
 * with the shared Gson instance and sends it to NiuDataHelper. The back click is also reported to
 * NiuPlusBuriedPointUtils. A null event is ignored, and any exception is printed and swallowed so
 * that tracking never breaks the caller. pageShowStart and pageShowEnd use the same code and name.
 */
package com.pelvivel.jk.weather.statistics.editcity;

import com.pelvivel.jk.weather.statistics.NiuDataHelper;
import com.google.gson.Gson;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

public class EditCityEventUtils {
    public static Gson sGson = new Gson();

    /**
     * 返回点击
     */
    public static void clickBack(EditCityEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "editcity_back";
        event.event_name = "城市编辑页面返回";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
            // This call runs only if NiuDataHelper.trackClick returned normally, because both
            // calls share one try block; it passes the literal page id rather than the event JSON.
            NiuPlusBuriedPointUtils.trackClick(event.event_code, event.event_name, "editcity_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击
     */
    public static void clickEditCity(EditCityEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "editcity_click";
        event.event_name = "城市编辑页面点击";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面展示结束
     */
    public static void pageShowEnd(EditCityEvent event) {
        if (event == null) {
            return;
        }
        // The page id is set before toJson so that the end event's JSON carries it.
        event.current_page_id = "editcity_page";
        event.event_code = "editcity_show";
        event.event_name = "城市编辑页面展示";
        try {
            String eventJson = sGson.toJson(event);
            NiuDataHelper.onPageEnd(event.event_code, event.event_name, eventJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面展示开始
     */
    public static void pageShowStart(EditCityEvent event) {
        if (event == null) {
            return;
        }
        event.current_page_id = "editcity_page";
        event.event_code = "editcity_show";
        event.event_name = "城市编辑页面展示";
        try {
            // Only the code and name are sent here; the page id set above stays on the object but
            // is not serialized by this call.
            NiuDataHelper.onPageStart(event.event_code, event.event_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
