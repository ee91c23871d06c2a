/*
 * Answers feature questions by reading the current open-config or global section through AppConfig
 * on every call, so a newly saved config takes effect at once. Nothing is cached here and every
 * method is static. The ad-timing helpers combine config values with the first-install time kept
 * in preferences.
 */
package com.pelvivel.jk.weather.config;

import android.text.TextUtils;

import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.quatatec.adengine.constant.Constants;

import unnamed.PreferenceUtils;

/**
 * Feature switches read from the current remote config. A switch the config does not carry is off.
 */
public class AppConfigHelper {

    private static ConfigBean.OpenConfigBean open() {
        return AppConfig.getInstance().getOpenConfigBean();
    }

    /**
     * A null switch reads as off, which is how an entry absent from the config is handled.
     */
    private static boolean isOpen(ConfigEntity entity) {
        return entity != null && entity.isOpen;
    }

    public static boolean isOpenWallPaper() {
        return isOpen(open().configSwitchWallPaper);
    }

    public static boolean isOpenAirQualityTab() {
        return isOpen(open().configSwitchAirQuality);
    }

    public static boolean isOpenCleanTab() {
        return isOpen(open().configSwitchClean);
    }

    public static boolean isOpenNewsTab() {
        return isOpen(open().configSwitchNewsTab);
    }

    public static boolean isOpenNewsAirQuality() {
        return isOpen(open().configSwitchNewsAirQuality);
    }

    public static boolean isOpenTabVideo() {
        return isOpen(open().configSwitchTabVideo);
    }

    public static boolean isOpenTabMarket() {
        return isOpen(open().configSwitchTabMarket);
    }

    public static boolean isOpenCleanFunctions() {
        return isOpen(open().configCleanFunctionsSwitch);
    }

    public static boolean isOpenCalendar() {
        return AppConfig.getInstance().getGlobalConfigBean().isOpenCalendar();
    }

    public static boolean isOpenOutScenes(ConfigEntity entity) {
        return isOpen(entity);
    }

    /** Minimum seconds between two splash ads (hot start). */
    public static int getAdIntervalName() {
        // Returns the global field as it is; no fallback is applied here.
        return AppConfig.getInstance().getGlobalConfigBean().open_ad_display_interval;
    }

    /**
     * True when at least blockDays whole days passed since the first install; a missing, empty or
     * non-numeric value blocks nothing.
     */
    public static boolean isShowAdByBlockDays(String blockDays) {
        int days;
        try {
            // Surrounding spaces are trimmed, so " 3 " gives 3; text such as "3d" throws and falls
            // back to 0.
            days = TextUtils.isEmpty(blockDays) ? 0 : Integer.parseInt(blockDays.trim());
        } catch (NumberFormatException e) {
            days = 0;
        }
        if (days <= 0) {
            return true;
        }
        long installTime = PreferenceUtils.getLong(Constants.FIRST_INSTALL_TIME, 0L);
        // With no recorded install time the days cannot be counted, so the ad is held back.
        if (installTime <= 0) {
            return false;
        }
        // Integer division counts whole days: an install 3.5 days ago gives 3, so blockDays "3"
        // shows the ad and "4" does not.
        long passedDays = (System.currentTimeMillis() - installTime) / (24L * 60 * 60 * 1000);
        return passedDays >= days;
    }
}
