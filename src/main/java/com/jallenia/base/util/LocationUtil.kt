/*
 * Checks whether system location is on, meaning the GPS or network provider, and opens the
 * location settings screen.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * 定位服务开关
 */
object LocationUtil {
    /** 系统定位（GPS 或网络定位）是否打开 */
    @JvmStatic
    fun isLocationEnabled(): Boolean {
        // A missing or unexpected service counts as location off.
        val manager = Utils.app.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** 打开系统定位设置页 */
    @JvmStatic
    fun openGpsSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Starting an activity from a non-Activity context needs NEW_TASK, otherwise startActivity
        // throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
