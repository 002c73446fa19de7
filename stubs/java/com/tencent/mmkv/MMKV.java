// Replacement for Tencent's MMKV key-value store (com.tencent:mmkv): the served library's native
// part is built for Android (it needs Android's liblog and libc) and cannot load on this JVM host.
// Each MMKV id keeps its values in the app's SharedPreferences file of the same name, written
// synchronously as MMKV writes. As with MMKV, initialize(Context) must run first (at app start).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Returns the directory the stores live in. */
    public static synchronized String initialize(Context context) {
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
        // Real MMKV returns its own root directory, files/mmkv by default; this stub returns the
        // shared_prefs folder instead.
        return appContext.getDataDir().getAbsolutePath() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void clearAll() {
        preferences.edit().clear().commit();
    }
}
