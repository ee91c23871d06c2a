/*
 * Holds the application Context that XNPlusConfigApi.init stores in the package-private field, and
 * builds device details from it: the Android ID read from secure settings, and a JSON text with
 * that ID, package name, brand, model, OS release and API level.
 */
package com.quatatec.plus.statistic.plus;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

/**
 * 统计 SDK 的设备信息：androidId 与设备 json（调试页 XNDeviceConfigActivity 展示）。
 */
public class ProjectXNPlusAPI {

    private static final ProjectXNPlusAPI INSTANCE = new ProjectXNPlusAPI();

    /**
     * Package-private so XNPlusConfigApi in the same package can set it; while it is null, both
     * the ID and the package entry come out as empty text.
     */
    Context context;

    public static ProjectXNPlusAPI getInstance() {
        return INSTANCE;
    }

    /** Empty until XNPlusConfigApi.init gave the SDK a Context. */
    public String getAndroidId() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getDeviceJson() {
        JSONObject json = new JSONObject();
        // JSONObject.put declares JSONException; on a failure the keys added so far are still
        // returned.
        try {
            json.put("android_id", getAndroidId());
            json.put("package", context == null ? "" : context.getPackageName());
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("sdk_int", Build.VERSION.SDK_INT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
