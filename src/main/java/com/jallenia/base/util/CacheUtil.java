/*
 * Stores and reads single values in SharedPreferences through static methods. Each key gets its
 * own private preferences file named after the key, which holds one entry under that same key.
 * Writes use apply(), so the new value is visible to reads right away while the disk write happens
 * in the background. Reads without a default return "", false, 0 or 0L when nothing is stored.
 * Reading a key with a different type from the one written throws ClassCastException from
 * SharedPreferences. Every method needs Utils.Companion.getApp() to return the application.
 */
package com.jallenia.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CacheUtil {


    public static final CacheUtil INSTANCE = new CacheUtil();

    private CacheUtil(){

    }


    /**
     * Removes the entry but leaves the per-key preferences file in place.
     */
    public static void deleteSharedPreferencesValueByKey(String key) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Returns "" both for a missing key and for an empty string that was stored.
     */
    public static String getSharedPreferences(String key) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    /**
     * Only this overload checks key for null up front.
     */
    public static boolean getSharedPreferencesBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * value is returned only when the key has never been written.
     */
    public static boolean getSharedPreferencesBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, value);
    }

    public static int getSharedPreferencesInt(String key) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static int getSharedPreferencesInt(String key, int value) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, value);
    }

    public static long getSharedPreferencesLong(String key) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    public static long getSharedPreferencesLong(String key, long value) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, value);
    }

    /**
     * Overwrites any earlier value. A later getSharedPreferences(key) sees it at once, before the
     * disk write finishes.
     */
    public static void updateSharedPreferences(String key, String value) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void updateSharedPreferencesBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void updateSharedPreferencesInt(String key, int value) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void updateSharedPreferencesLong(String key, long value) {
        SharedPreferences sharedPreferences = Utils.Companion.getApp().getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
