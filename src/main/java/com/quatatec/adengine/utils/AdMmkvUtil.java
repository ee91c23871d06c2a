/*
 * Reads and writes booleans, ints, longs and strings in one MMKV store opened in multi-process
 * mode under a fixed ID, so separate processes of the app see the same values. Each call reopens
 * the store by that ID, and each getter returns the caller's default when the key is absent.
 */
package com.quatatec.adengine.utils;

import com.tencent.mmkv.MMKV;

/**
 * 基于MMKV的存储工具类，使用多进程模式。
 */
public class AdMmkvUtil {

    /**
     * Store ID shared by every getter and setter; changing it points all reads at a different
     * store.
     */
    private static final String ID = "com.quatatec.adengine";

    public static boolean getBool(String key, boolean defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);

        // The key is checked first because decodeBool without a default gives false for a missing
        // key, which would hide the caller's default.
        if (mmkv.containsKey(key)) {

            return mmkv.decodeBool(key);
        } else {
            return defaultValue;
        }
    }

    public static int getInt(String key, int defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);

        if (mmkv.containsKey(key)) {

            return mmkv.decodeInt(key);
        } else {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);

        //key值不存在时decodeLong直接返回默认值，所以这里不需要判断key是否存在
        return mmkv.decodeLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);

        if (mmkv.containsKey(key)) {

            return mmkv.decodeString(key);
        } else {
            return defaultValue;
        }
    }


    public static void saveBool(String key, boolean value) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key, value);
    }


    public static void saveInt(String key, int value) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key, value);
    }

    public static void saveLong(String key, long value) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key, value);
    }


    public static void saveString(String key, String strValue) {
        MMKV mmkv = MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(key, strValue);
    }
}
