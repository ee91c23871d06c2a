/*
 * Wraps one named SharedPreferences file, opened in private mode through the context from
 * Util.INSTANCE, with typed getters and setters. The reader sp and the single editor made in the
 * constructor are shared by every method, so each put, remove and clear goes through that same
 * editor and calls apply at once, which updates memory immediately and writes to disk in the
 * background. Getters without a default fall back to false, -1 or null.
 */
package com.quatatec.mvvm.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Preferences Utils.
 */
public class SPUtils {

    public SharedPreferences sp;
    public SharedPreferences.Editor editor;

    public SPUtils(String spName) {
        sp = Util.INSTANCE.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.apply();
    }

    public void clear() {
        editor.clear().apply();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false here, as -1 for float, int and long (getInt("x") with no
        // "x" stored returns -1), and as null for String.
        return getBoolean(key, false);
    }

    public float getFloat(String key) {
        return getFloat(key, -1);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void put(String key, long value) {
        editor.putLong(key, value).apply();
    }

    public void put(String key, float value) {
        editor.putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

}
