/*
 * Wraps the app's default SharedPreferences in a singleton with typed save and read overloads,
 * single-key removal and a full wipe. Every method looks up the default preferences again from the
 * app returned by Utils.INSTANCE.getApp(), so that app must be available before any call. Writes
 * go through an editor and apply(), which updates memory at once and writes to disk in the
 * background, so a read right after a save already sees the new value. The overload is picked by
 * the type of the value or default passed, and key and string arguments are null-checked first.
 */
package com.jallenia.base.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 轻量级存储（SharedPreferences）
 */
public final class SharedUtil {
    public static final SharedUtil INSTANCE = new SharedUtil();

    /**
     * Removes only this key; removing a key that is not stored changes nothing.
     */
    public final void clear(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * Erases every entry in the default preferences, not just ones written through this class, so
     * any other code storing there loses its data too.
     */
    public final void clearAll() {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).edit();
        edit.clear();
        edit.apply();
    }

    public final boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).contains(key);
    }

    /**
     * Returns defaultValue when the key is absent; if the key holds another type, for example one
     * written with save(key, 1), SharedPreferences throws ClassCastException, so each key must
     * always be written and read with the same type.
     */
    public final boolean read(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).getBoolean(key, defaultValue);
    }

    public final void save(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public final float read(String key, float defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).getFloat(key, defaultValue);
    }

    public final int read(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).getInt(key, defaultValue);
    }

    public final void save(String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    public final long read(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).getLong(key, defaultValue);
    }

    /**
     * Unlike the other reads, the default must be non-null, and save(String, String) rejects null,
     * so callers get a non-null string.
     */
    public final String read(String key, String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        return PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).getString(key, defValue);
    }

    public final void save(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public final void save(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public final void save(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Utils.INSTANCE.getApp()).edit();
        edit.putString(key, value);
        edit.apply();
    }

    private SharedUtil() {
    }
}
