/*
 * Reports show, page-end and click events for the add-city page. Each method stamps fixed code and
 * name values onto the caller's event, so the caller's object is modified. It then sends the event
 * through NiuDataHelper and directly through NiuPlusBuriedPointUtils. The shared Gson instance
 * serializes the event into the JSON payload for page end and click. A null event is ignored.
 */
package com.pelvivel.jk.weather.statistics.addCity;

import com.pelvivel.jk.weather.statistics.NiuDataHelper;
import com.google.gson.Gson;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

public class AddCityEventUtils {
    public static Gson sGson = new Gson();

    public static void pageShowStart(AddCityEvent event) {
        if (event == null) {
            return;
        }
        event.current_page_id = "addctiy_page";
        event.event_code = "addcity_show";
        event.event_name = "添加城市页面展示";
        try {
            NiuDataHelper.onPageStart(event.event_code, event.event_name);

            // NiuDataHelper.onPageStart only adds secondary events for lock-screen codes, so the
            // secondary show and page start for this page are sent directly here.
            NiuPlusBuriedPointUtils.trackShow("addcity_show", "添加城市页面展示","addctiy_page");
            NiuPlusBuriedPointUtils.trackPageStart("addctiy_page");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void pageShowEnd(AddCityEvent event) {
        if (event == null) {
            return;
        }
        event.current_page_id = "addctiy_page";
        event.event_code = "addcity_show";
        event.event_name = "添加城市页面展示";
        try {
            // The serialized payload includes the page id, code and name just stamped above.
            String jsonStr = sGson.toJson(event);
            NiuDataHelper.onPageEnd(event.event_code, event.event_name, jsonStr);
            NiuPlusBuriedPointUtils.trackPageEnd("添加城市详情页访问时长", "addctiy_page");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void clickEditCity(AddCityEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "addcity_click";
        event.event_name = "添加城市页面点击";

        try {
            String jsonStr = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, jsonStr);
            // The page id is not set in this method, so whatever current_page_id the caller left
            // on the event is sent, along with "search".
            NiuPlusBuriedPointUtils.trackClick(event.event_code, event.event_name, event.current_page_id, "search");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
