package com.quatatec.cleanking.utils.update;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the cleaner module, on MMKV in multi-process mode so every process of the app
 * sees the same values. The getters return the caller's default when the key was never written.
 */
public class MmkvUtil {

    private static final String ID = "com.quatatec.cleanking";

    private static MMKV mmkv() {
        return MMKV.mmkvWithID(ID, MMKV.MULTI_PROCESS_MODE);
    }

    public static void saveBool(String key, boolean value) {
        mmkv().encode(key, value);
    }

    public static void saveInt(String key, int value) {
        mmkv().encode(key, value);
    }

    public static void saveLong(String key, long value) {
        mmkv().encode(key, value);
    }

    public static boolean getBool(String key, boolean defaultValue) {
        MMKV mmkv = mmkv();
        return mmkv.containsKey(key) ? mmkv.decodeBool(key) : defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        MMKV mmkv = mmkv();
        return mmkv.containsKey(key) ? mmkv.decodeInt(key) : defaultValue;
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv().decodeLong(key, defaultValue);
    }
}
