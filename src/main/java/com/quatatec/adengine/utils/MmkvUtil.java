/*
 * Stores and reads simple values in one MMKV instance, opened by a fixed ID in multi-process mode
 * so separate processes of the app share the same key/value store. Each method reopens that
 * instance by its ID rather than holding it in a field.
 */
package com.quatatec.adengine.utils;

import com.tencent.mmkv.MMKV;

public class MmkvUtil {


    public static void saveBool(String k, boolean v) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        // Writing a key replaces any earlier value stored under it.
        mmkv.encode(k, v);
    }

    public static void saveInt(String k, int v) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(k, v);
    }

    public static void saveLong(String k, long v) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(k, v);
    }

    public static void saveString(String k, String v) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        mmkv.encode(k, v);
    }

    public static boolean getBool(String k, boolean defult) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        // containsKey separates a missing key from a stored false, so the caller's default is
        // returned only when nothing was saved.
        if (mmkv.containsKey(k)) {
            return mmkv.decodeBool(k);
        }
        return defult;
    }

    public static int getInt(String k, int defult) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        if (mmkv.containsKey(k)) {
            return mmkv.decodeInt(k);
        }
        return defult;
    }

    public static long getLong(String k, long defult) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        // Relies on decodeLong's own default argument instead of a containsKey check.
        return mmkv.decodeLong(k, defult);
    }

    public static String getString(String k, String defult) {
        MMKV mmkv = MMKV.mmkvWithID("com.quatatec.adengine", MMKV.MULTI_PROCESS_MODE);
        if (mmkv.containsKey(k)) {
            return mmkv.decodeString(k);
        }
        return defult;
    }


}
