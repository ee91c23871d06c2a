package com.lorvivia.sdk.ad.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.SpUtils;

/** Frequency control: how many times each union slot was shown today. */
public class AdUtils {
    private static String todayKey(String adId) {
        return "frequency_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "_" + adId;
    }

    public static void increaseFrequencyControlCount(String adId) {
        String key = todayKey(adId);
        SpUtils.putInt(key, SpUtils.getInt(key) + 1);
    }
}
