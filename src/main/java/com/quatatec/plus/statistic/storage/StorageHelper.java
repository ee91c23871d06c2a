/*
 * Keeps the SDK's boolean flags in one shared Storage object. Before init binds it to the app's
 * private preferences file, values live only in a map. After that, writes go to both the map and
 * the file, and reads come from preferences alone.
 */
package com.quatatec.plus.statistic.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计 SDK 的键值存储（MMKV 式的 encode/decode），存在 SharedPreferences "xn_statistic" 里；
 * SDK 还没拿到 Context 时先存在内存里。
 */
public class StorageHelper {

    private static final Storage STORAGE = new Storage();

    public static void init(Context context) {
        // Uses the application context, so a short-lived context passed in is not held.
        STORAGE.prefs = context.getApplicationContext().getSharedPreferences("xn_statistic", Context.MODE_PRIVATE);
    }

    public static Storage getStorage() {
        return STORAGE;
    }

    public static class Storage {
        SharedPreferences prefs;
        final Map<String, Boolean> memory = new HashMap<>();

        public boolean encode(String key, boolean value) {
            // The map is always updated, even when preferences are not yet bound; the result is
            // always true.
            memory.put(key, value);
            if (prefs != null) {
                // apply() writes to disk asynchronously, so the value may not yet be on disk when
                // this returns.
                prefs.edit().putBoolean(key, value).apply();
            }
            return true;
        }

        public boolean decodeBool(String key, boolean defaultValue) {
            if (prefs != null) {
                // Once preferences are bound the map is no longer consulted, even for keys written
                // before init.
                return prefs.getBoolean(key, defaultValue);
            }
            Boolean value = memory.get(key);
            return value == null ? defaultValue : value;
        }
    }
}
