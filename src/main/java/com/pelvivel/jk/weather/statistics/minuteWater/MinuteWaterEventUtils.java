/*
 * Reports analytics for the minute-level precipitation page. Each method stamps the page id
 * "minute_page" and an event code and name onto the caller's MinuteWaterEvent, then passes it to
 * NiuDataHelper: clicks and page end send it as a Gson JSON string, while page start sends only
 * the code and name. Both show methods write the same code, so the start and end calls pair up
 * under one event. A null event is ignored, and reporting exceptions are printed rather than
 * thrown.
 */
package com.pelvivel.jk.weather.statistics.minuteWater;

import com.pelvivel.jk.weather.statistics.NiuDataHelper;
import com.google.gson.Gson;

import unnamed.StatisticsTracker;

public class MinuteWaterEventUtils {
    public static Gson sGson = new Gson();

    public static void minuteBack(MinuteWaterEvent event){
        // This tracker call runs before the null check, so the back press is recorded even when
        // event is null.
        StatisticsTracker.INSTANCE.trackEvent("minute_return_click","分钟级降水页面返回","");
        if(event == null) return;
        event.current_page_id = "minute_page";
        event.event_code = "minute_back";
        event.event_name = "分钟级降水页面返回";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code,event.event_name,json);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void minuteClick(MinuteWaterEvent event){
        if(event == null) return;
        event.current_page_id = "minute_page";
        event.event_code = "minute_click";
        event.event_name = "分钟级降水页面点击";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code,event.event_name,json);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void minutePageShowEnd(MinuteWaterEvent event){
        if(event == null) return;
        event.current_page_id = "minute_page";
        event.event_code = "minute_show";
        event.event_name = "分钟级降水页面展示";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.onPageEnd(event.event_code,event.event_name,json);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void minutePageShowStart(MinuteWaterEvent event){
        if(event == null) return;
        event.current_page_id = "minute_page";
        event.event_code = "minute_show";
        event.event_name = "分钟级降水页面展示";
        try {
            NiuDataHelper.onPageStart(event.event_code,event.event_name);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
