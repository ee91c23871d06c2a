/*
 * Reports start and end of the small-video tab page to NiuDataAPI, printing any exception instead
 * of throwing it, and keeps a mutable static page id that setCurrentPageId overwrites.
 */
package com.quatatec.statistic;

import com.quatatec.statistic.NiuDataAPI;

import org.json.JSONObject;

public class ForecastVideoStatisticUtil {

    public static String currentPageId = "video_page";

    public static void videoShowPageStart() {
        try {
            NiuDataAPI.onPageStart("video_show", "小视频tab展示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void videoShowPageEnd(String xmActivityName) {
        try {
            // current_page_id is always the literal video_page here rather than the currentPageId
            // field; the caller's activity name becomes source_page_id.
            JSONObject properties = new JSONObject();
            properties.put("current_page_id", "video_page");
            properties.put("source_page_id", xmActivityName);
            NiuDataAPI.onPageEnd("video_show", "小视频tab展示", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCurrentPageId(String id) {
        currentPageId = id;
    }
}
