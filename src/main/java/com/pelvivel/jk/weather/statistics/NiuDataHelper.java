/*
 * Forwards click, custom, page-start and page-end events to BuriedPointUtils, first parsing the
 * JSON string parameters where a method takes one. For a few fixed pairs of event code and label
 * it also sends a matching NiuPlusBuriedPointUtils event tagged with a lock-screen page id. The
 * class keeps no state beyond the log tag. Parse or tracking exceptions are logged and swallowed,
 * so a malformed jsonStr means neither tracker records the event.
 */
package com.pelvivel.jk.weather.statistics;

import android.text.TextUtils;

import com.quatatec.statistic.BuriedPointUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import org.json.JSONObject;

import unnamed.LogUtils2;

/**
 * 数据统计打点
 */

public class NiuDataHelper {
    public static final String TAG = "TrackNiuDataHelper";
    public NiuDataHelper() {
    }

    /**
     * 点击打点
     * eventCode ==> 事件ID
     * label ==> 事件标签
     * jsonStr ==> 所携带的参数信息，必须为JSON字符串
     */
    public static void trackClick(String eventCode, String label, String jsonStr) {
        try {
            // Parsing happens before any tracking, so invalid JSON skips both trackers.
            JSONObject jsonObject = new JSONObject(jsonStr);
            BuriedPointUtils.trackClick(eventCode, label, jsonObject);

            // Branches are tested in order and at most one fires. new_info_click matches on the
            // code alone and sends its own fixed label. For example, trackClick("new_info_click",
            // "x", "{}") sends the label "新锁屏点击信息流" on lock_screen_page. Other codes reach only
            // the primary tracker.
            if (TextUtils.equals("info_click", eventCode) && TextUtils.equals("点击信息流", label)) {
                NiuPlusBuriedPointUtils.trackClick("info_click", "点击信息流", "lock_screen_page");
            } else if (TextUtils.equals("old_lock_click_quit", eventCode) && TextUtils.equals("点击退出", label)) {
                NiuPlusBuriedPointUtils.trackClick("old_lock_click_quit", "点击退出", "lock_screen_page");
            } else if (TextUtils.equals("old_info_click", eventCode) && TextUtils.equals("点击信息流", label)) {
                NiuPlusBuriedPointUtils.trackClick("old_info_click", "点击信息流", "old_lock_screen_page");
            }else if(TextUtils.equals("new_lock_click_quit", eventCode) && TextUtils.equals("点击退出", label)){
                NiuPlusBuriedPointUtils.trackClick("new_lock_click_quit", "点击退出", "lock_screen_page");
            }else if(TextUtils.equals("new_info_click", eventCode)){
                NiuPlusBuriedPointUtils.trackClick("new_info_click", "新锁屏点击信息流", "lock_screen_page");
            }

        } catch (Exception e) {
            LogUtils2.w(TAG, e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * 按钮点击打点
     * label ==> 事件标签
     * extra_key ==> 所携带的参数名
     * extra_value ==> 所携带的参数值
     */
    public static void trackButtonClick(String pageId, String label, String extra_key, String extra_value) {
        // Passed straight through without a try block, so any exception thrown by the tracker
        // reaches the caller.
        BuriedPointUtils.trackButtonClick(pageId, label, extra_key, extra_value);
    }

    /**
     * 自定义事件打点
     * eventCode ==> 事件ID
     * label ==> 事件标签
     * jsonStr ==>所携带的参数信息，必须为JSON字符串
     */

    public static void trackEvent(String eventCode, String label, String jsonStr) {
        try {
            // Only the primary tracker is used here. No secondary event is sent for any code.
            JSONObject jsonObject = new JSONObject(jsonStr);
            BuriedPointUtils.trackEvent(eventCode, label, jsonObject);
        } catch (Exception e) {
            LogUtils2.w(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     *
     *页面起始位置
     * eventCode ==> 事件ID
     * label ==> 事件标签
     */
    public static void onPageStart(String eventCode, String label) {
        try {
            // No JSON is parsed here, and an empty string fills the third argument. Only
            // new_lock_screen_show with the label 锁屏页面展示 also starts a secondary page timer.
            BuriedPointUtils.trackPageStart(eventCode, label, "");
            if (TextUtils.equals("new_lock_screen_show", eventCode) && TextUtils.equals("锁屏页面展示", label)) {
                NiuPlusBuriedPointUtils.trackPageStart("lock_screen_page");
            }
        } catch (Exception e) {
            LogUtils2.e(TAG, e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * 页面结束位置
     * eventCode ==> 事件ID
     * label ==> 事件标签
     * jsonStr ==> 所携带的参数信息，必须为JSON字符串
     */
    public static void onPageEnd(String eventCode, String label,String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            BuriedPointUtils.trackPageEnd(eventCode, label,jsonObject);
            // Both new_lock_screen_show and old_lock_screen_show with the label 锁屏页面展示 end a
            // secondary page, on lock_screen_page and old_lock_screen_page respectively.
            if(TextUtils.equals("new_lock_screen_show", eventCode) && TextUtils.equals("锁屏页面展示", label)){
                NiuPlusBuriedPointUtils.trackPageEnd("锁屏页访问时长", "lock_screen_page");
            }else if(TextUtils.equals("old_lock_screen_show", eventCode) && TextUtils.equals("锁屏页面展示", label)){
                NiuPlusBuriedPointUtils.trackPageEnd("锁屏页访问时长", "old_lock_screen_page");

            }
        } catch (Exception e) {
            LogUtils2.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
}
