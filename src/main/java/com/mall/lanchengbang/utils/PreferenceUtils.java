/*
 * Static helpers for booleans and strings in the private "config" SharedPreferences file. The
 * instance is cached in a static field on the first call from any method, and later calls ignore
 * their context argument. Writes use apply(), so the in-memory value changes at once and the disk
 * write happens asynchronously.
 */
package com.mall.lanchengbang.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private static SharedPreferences preferences;

    /**
     * 得到Boolean类型的值
     */
    public static boolean getBoolean(final Context context, final String key,
                                     final boolean defValue) {
        // Every method repeats this lazy load, so any of them can be the first call.
        if (preferences == null) {
            preferences = context.getSharedPreferences("config",
                    Context.MODE_PRIVATE);
        }
        return preferences.getBoolean(key, defValue);
    }

    /**
     * 保存Boolean类型的值
     */
    public static void putBoolean(final Context context, final String key,
                                   final boolean value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config",
                    Context.MODE_PRIVATE);
        }
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 得到String类型的值
     */
    public static String getString(final Context context, final String key,
                                   final String defValue) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("config",
                    Context.MODE_PRIVATE);
        }
        // defValue is returned when the key is absent.
        return preferences.getString(key, defValue);
    }

    /**
     * 保存String类型的值
     */
    public static void putString(final Context context, final String key,
                                  final String value) {
        if (preferences == null)
            preferences = context.getSharedPreferences("config",
                    Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();

    }

    /**
     * 删除字段
     */
    public static void remove(final Context context, final String key) {
        if (preferences == null)
            preferences = context.getSharedPreferences("config",
                    Context.MODE_PRIVATE);
        // Removing a key that isn't stored leaves the file unchanged.
        preferences.edit().remove(key).apply();
    }



}
