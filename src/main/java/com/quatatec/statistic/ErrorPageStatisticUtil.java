/*
 * Static helpers that report error-page events to NiuDataAPI. errorBack turns a ParameterDataBean
 * into JSON with Gson, parses it into a JSONObject and adds the page id; the other methods build a
 * JSONObject directly. errorShowPageStart and errorShowPageEnd share event code error_show, and
 * only the end call sends a payload. Any exception is caught and printed.
 */
package com.quatatec.statistic;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuDataAPI;

import org.json.JSONObject;

/**
 * Description：错误页面统计事件
 */
public class ErrorPageStatisticUtil {

    /**
     * 错误页面点击返回天气事件
     */
    public static void errorBack(ParameterDataBean parameterDataBean) {
        try {
            // Gson leaves out null fields by default, so a bean field left null does not appear in
            // the event.
            String json = new Gson().toJson(parameterDataBean);
            // Parsed back into a JSONObject so the extra key can be added below.
            JSONObject jsonObject = new JSONObject(json);
            // Added after parsing, so the page id is always "error_page" whatever the bean holds.
            jsonObject.put("current_page_id","error_page");
            NiuDataAPI.trackClick("error_back", "错误返回天气", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误重试事件
     */
    public static void errorRetry(String receivedTab,String errorType) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id","error_page");
            json.put("source_page_id", receivedTab);
            // The error type is sent under the generic key category.
            json.put("category", errorType);
            NiuDataAPI.trackClick("error_retry", "错误重试", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误展示页面开始
     * eventCode：error_show
     * eventName：错误展示
     */

    public static void errorShowPageStart() {
        try {
            // No payload at start; page ids and error type go with the end event.
            NiuDataAPI.onPageStart("error_show", "错误展示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误展示页面结束
     * @param receivedTab 来源tab id
     * @param errorType  错误类型
     */
    public static void errorShowPageEnd(String receivedTab,String errorType) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id","error_page");
            json.put("source_page_id", receivedTab);
            json.put("category", errorType);

            // Same event code as errorShowPageStart, now with source and category attached.
            NiuDataAPI.onPageEnd("error_show", "错误展示", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Field names become the JSON keys directly through Gson, so renaming a field changes the key
     * sent.
     */
    public static class ParameterDataBean {
        public String source_page_id;
        public String category;
        public String from_source;

        public ParameterDataBean(String source_page_id, String category, String from_source) {
            this.source_page_id = source_page_id;
            this.category = category;
            this.from_source = from_source;
        }

    }


}
