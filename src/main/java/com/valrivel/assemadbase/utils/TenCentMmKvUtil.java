/*
 * Stores strings in the MMKV instance with id "midas_sdk", opened in single-process mode.
 */
package com.valrivel.assemadbase.utils;

import com.tencent.mmkv.MMKV;

/** The Midas SDK's MMKV store. */
public class TenCentMmKvUtil {
    private static MMKV mmkv() {
        // MMKV is initialized on every access, so a save works even when nothing else has set MMKV
        // up.
        MMKV.initialize(AppUtils.getApplication());
        return MMKV.mmkvWithID("midas_sdk", MMKV.SINGLE_PROCESS_MODE);
    }

    public static void saveString(String key, String value) {
        mmkv().encode(key, value);
    }
}
