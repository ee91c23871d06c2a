package com.quatatec.cleanking.utils.update;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quatatec.cleanking.ui.toolbox.model.WiFiScanInfo;

import java.util.ArrayList;

/**
 * Preferences of the cleaner tools: when each tool last ran, plus the last WiFi scan.
 * A getXxxTime() answers "is the tool due again?": true when it never ran or ran more than
 * {@link #TOOL_INTERVAL} ago (the security center marks a due tool with a warning).
 */
public class PreferenceUtil {

    private static final String SP_NAME = "cleanking_preference";

    /** How long a finished check counts as recent. */
    private static final long TOOL_INTERVAL = 3 * 60 * 1000L;

    private static final String KEY_SOFT_CHECK_TIME = "soft_check_time";
    private static final String KEY_SOFT_CHECK_GUIDE_SHOWN = "soft_check_guide_shown";
    private static final String KEY_SPEED_NETWORK_TIME = "speed_network_time";
    private static final String KEY_WIFI_DETECTION_TIME = "wifi_detection_time";
    private static final String KEY_LAST_WIFI_SCAN_DATA = "last_wifi_scan_data";
    private static final String KEY_CAMERA_SCAN_TIME = "camera_scan_detection_time";
    private static final String KEY_BATTERY_CHECK_TIME = "battery_check_time";
    private static final String KEY_CLEANED_BATTERY_MINUTES = "cleaned_battery_minutes";
    private static final String KEY_TIKTOK_CLEAN_TIME = "tiktok_clean_time";

    private static SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    private static void saveNow(String key) {
        sp().put(key, System.currentTimeMillis());
    }

    private static boolean isDue(String key) {
        return System.currentTimeMillis() - sp().getLong(key, 0L) > TOOL_INTERVAL;
    }

    public static void saveSoftCheckTime() {
        saveNow(KEY_SOFT_CHECK_TIME);
    }

    public static boolean getSoftCheckTime() {
        return isDue(KEY_SOFT_CHECK_TIME);
    }

    /** The software-check start page (the guide) has been passed once. */
    public static void saveSoftCheckGuidShowTag() {
        sp().put(KEY_SOFT_CHECK_GUIDE_SHOWN, true);
    }

    public static boolean getSpeedNetWorkTime() {
        return isDue(KEY_SPEED_NETWORK_TIME);
    }

    public static void saveWifiDetectionTime() {
        saveNow(KEY_WIFI_DETECTION_TIME);
    }

    public static void saveLastWifiScanData(WiFiScanInfo info) {
        sp().put(KEY_LAST_WIFI_SCAN_DATA, new Gson().toJson(info));
    }

    /** The last saved scan; a scan with delay 0 and no devices when none was saved. */
    public static WiFiScanInfo getLastWifiScanData() {
        String json = sp().getString(KEY_LAST_WIFI_SCAN_DATA, "");
        WiFiScanInfo info = json.isEmpty() ? null : new Gson().fromJson(json, WiFiScanInfo.class);
        if (info == null) {
            return new WiFiScanInfo(0L, new ArrayList<>());
        }
        if (info.getDeviceList() == null) {
            info.setDeviceList(new ArrayList<>());
        }
        return info;
    }

    public static void saveCameraScanDetectionTime() {
        saveNow(KEY_CAMERA_SCAN_TIME);
    }

    public static void saveBatteryCheckTime() {
        saveNow(KEY_BATTERY_CHECK_TIME);
    }

    public static int getCleanedBatteryMinutes() {
        return sp().getInt(KEY_CLEANED_BATTERY_MINUTES, 0);
    }

    public static void saveTikTokCleanTime() {
        saveNow(KEY_TIKTOK_CLEAN_TIME);
    }
}
