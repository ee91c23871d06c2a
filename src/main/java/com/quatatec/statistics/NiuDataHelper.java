/*
 * Wraps NiuDataAPI calls with logging and exception catching, and turns JSON strings or
 * StatisticEvent objects into the JSONObject the API takes. The Operate and Setting utilities pass
 * it Gson output strings. Each method logs the event code and name, plus the JSON when it has one,
 * under TAG before forwarding.
 */
package com.quatatec.statistics;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuDataAPI;

import org.json.JSONObject;

public class NiuDataHelper {

    public static final String TAG = "TrackNiuDataHelper";
    /**
     * A single static instance serves every call; Gson instances can be shared across threads.
     */
    public static Gson sGson = new Gson();

    public static void onPageStart(String event_code, String event_name) {
        try {
            Log.e(TAG, "eventName: " + event_name + "; eventCode: " + event_code);
            NiuDataAPI.onPageStart(event_code, event_name);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    public static void onPageEnd(String event_code, String event_name) {
        try {
            Log.e(TAG, "eventName: " + event_name + "; eventCode: " + event_code);
            NiuDataAPI.onPageEnd(event_code, event_name);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    public static void trackClick(String event_code, String event_name, String json) {
        try {
            Log.e(TAG, "eventName: " + event_name + "; eventCode: " + event_code + "; json: " + json);
            // Null or empty json falls back to the overload without properties, and any other text
            // must parse as a JSON object or the catch drops the event. Example: "" sends a bare
            // click, while "{}" sends a click with an empty property object.
            if (!TextUtils.isEmpty(json)) {
                NiuDataAPI.trackClick(event_code, event_name, new JSONObject(json));
            } else {
                NiuDataAPI.trackClick(event_code, event_name);
            }

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    public static void trackEvent(String event_code, String event_name, StatisticEvent event) {
        // A null event returns before logging, so nothing at all is recorded for it.
        if (event == null) return;
        try {
            Log.e(TAG, "eventName: " + event_name + "; eventCode: " + event_code);
            // Gson skips static fields such as CREATOR and leaves out null fields, so only the
            // public instance fields that are set reach the payload.
            String json = sGson.toJson(event);
            NiuDataAPI.trackEvent(event_code, event_name, new JSONObject(json));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    public static void trackEvent(String event_code, String event_name, String json) {
        try {
            Log.e(TAG, "eventName: " + event_name + "; eventCode: " + event_code + "; json: " + json);
            // There is no empty check here, so null or non-object text fails to parse and the
            // catch drops the event.
            NiuDataAPI.trackEvent(event_code, event_name, new JSONObject(json));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    public static void onPageEnd(String event_code, String event_name, String jsonObject) {
        try {
            Log.e(TAG, "eventName: " + event_name + "; eventCode: " + event_code + "; json: " + jsonObject);
            NiuDataAPI.onPageEnd(event_code, event_name, new JSONObject(jsonObject));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
}
