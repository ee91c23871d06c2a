/* Stand-in for MMKV (com.tencent:mmkv; the served AAR needs libmmkv.so, which cannot load here): only the members this app calls, kept in SharedPreferences. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store. Each MMKV id is one SharedPreferences file ("mmkv_" + id) of the context given
 * to {@link #initialize(Context)}, which must be called first. A value read with another type than
 * it was written with reads as the default.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context sContext;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        this.mPrefs = prefs;
    }

    /** Keeps the application context; returns the directory the stores live in. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    @SuppressWarnings("deprecation")
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (sContext == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first");
        }
        int prefsMode = mode == MULTI_PROCESS_MODE ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, prefsMode));
    }

    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPrefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPrefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        Object v = mPrefs.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : false;
    }

    public int decodeInt(String key) {
        Object v = mPrefs.getAll().get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = mPrefs.getAll().get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public String decodeString(String key) {
        Object v = mPrefs.getAll().get(key);
        return v instanceof String ? (String) v : null;
    }

    public boolean containsKey(String key) {
        return mPrefs.contains(key);
    }
}
