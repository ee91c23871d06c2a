package com.quatatec.cleanking.common.utils;

import android.os.Build;

/** Names of this phone, as shown in the WiFi result's online device list. */
public class DeviceUtil {

    /** The phone's brand, e.g. "Xiaomi". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** The phone's model, e.g. "MI 9". */
    public static String getSystemDevice() {
        return Build.MODEL;
    }
}
