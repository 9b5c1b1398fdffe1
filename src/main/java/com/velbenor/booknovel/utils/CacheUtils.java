/*
 * Reads and writes strings, ints and booleans in a private SharedPreferences file named
 * booknovel_cache, fetched from the application context on every call.
 */
package com.velbenor.booknovel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value cache, kept in one SharedPreferences file. A missing string reads as "".
 */
public class CacheUtils {

    private static SharedPreferences preferences() {
        // The platform returns one instance per file name, so fetching it on each call still
        // shares a single in-memory copy.
        return Utils.getApp().getSharedPreferences("booknovel_cache", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    /**
     * Returns defaultValue, not "", when the key is missing.
     */
    public static String getStringWithDefault(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
