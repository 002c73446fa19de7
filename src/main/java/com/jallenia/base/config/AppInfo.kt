/*
 * Looks up the package info afresh on every read, so nothing is cached.
 */
package com.jallenia.base.config

import com.jallenia.base.util.Utils

/**
 * 应用信息
 */
object AppInfo {
    /** 版本名（versionName），取不到时为空串 */
    val version: String
        get() = try {
            val app = Utils.app
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
}
