package com.quatatec.cleanking.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.quatatec.cleanking.device_info.EasyBatteryMod;

/**
 * Device figures shown on the home and battery pages. Callers reach it both as
 * {@code HomeDeviceInfoStore.instance} and {@code HomeDeviceInfoStore.getInstance()}.
 */
public class HomeDeviceInfoStore {

    /** Hours of standby a full charge gives, before optimisation. */
    private static final int FULL_STANDBY_HOURS = 24;

    /** Same store and key PreferenceUtil.getCleanedBatteryMinutes() reads. */
    private static final String SP_NAME = "cleanking_preference";
    private static final String KEY_CLEANED_BATTERY_MINUTES = "cleaned_battery_minutes";

    public static final HomeDeviceInfoStore instance = new HomeDeviceInfoStore();

    /** Standby hours left at the current charge level. */
    public int getStandTime(Context context) {
        return new EasyBatteryMod(context).getBatteryPercentage() * FULL_STANDBY_HOURS / 100;
    }

    /** After an optimisation: the extra standby minutes it gained (5–30), kept for the battery page. */
    public void saveRandomOptimizeElectricNum(Context context) {
        SPUtils.getInstance(SP_NAME).put(KEY_CLEANED_BATTERY_MINUTES, NumberUtils.mathRandomInt(5, 30));
    }
}
