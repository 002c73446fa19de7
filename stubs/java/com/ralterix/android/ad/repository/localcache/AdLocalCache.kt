// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): what it keeps on
// the device. The privacy consent and the first-run time are kept in the app's SharedPreferences
// once init(context) has run (the stand-in splash does this); the device ids are read from the
// system. This host has no OAID provider, so the OAID is empty.
package com.ralterix.android.ad.repository.localcache

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.provider.Settings

object AdLocalCache {
    private const val KEY_PRIVACY_AGREE = "privacy_agree"
    private const val KEY_REGISTER_TIME = "register_time"

    private var preferences: SharedPreferences? = null
    private var privacyAgree: Boolean = false
    private var firstRunTime: Long = System.currentTimeMillis()
    private var deviceAndroidId: String = ""

    @JvmField
    val oaid: String = ""

    fun getOaid(): String = oaid

    @SuppressLint("HardwareIds")
    fun init(context: Context) {
        val prefs = context.getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)
        preferences = prefs
        privacyAgree = prefs.getBoolean(KEY_PRIVACY_AGREE, false)
        if (!prefs.contains(KEY_REGISTER_TIME)) {
            prefs.edit().putLong(KEY_REGISTER_TIME, firstRunTime).apply()
        }
        firstRunTime = prefs.getLong(KEY_REGISTER_TIME, firstRunTime)
        deviceAndroidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    var isPrivacyAgree: Boolean
        get() = privacyAgree
        set(value) {
            privacyAgree = value
            preferences?.edit()?.putBoolean(KEY_PRIVACY_AGREE, value)?.apply()
        }

    /** When the device last booted, in milliseconds since the epoch. */
    val deviceStartTime: Long
        get() = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    /** When the app first ran on this device, in milliseconds since the epoch. */
    val registerTime: Long
        get() = firstRunTime

    val androidId: String
        get() = deviceAndroidId
}
