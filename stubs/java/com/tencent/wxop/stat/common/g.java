// Stand-in for a settings store inside Tencent's MTA statistics SDK (com.tencent.wxop.stat, shipped
// only in old WeChat SDK builds, not served here), under the SDK's own short name: keeps string
// values by key in the app's SharedPreferences.
package com.tencent.wxop.stat.common;

import android.content.Context;
import android.content.SharedPreferences;

public class g {
    private static g instance;

    private final SharedPreferences preferences;

    private g(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("wxop_stat_settings", Context.MODE_PRIVATE);
    }

    public static synchronized g a(Context context) {
        if (instance == null) {
            instance = new g(context);
        }
        return instance;
    }

    public void a(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String a(String key) {
        return preferences.getString(key, null);
    }
}
