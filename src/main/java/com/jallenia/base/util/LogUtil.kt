/*
 * Thin wrappers over android.util.Log. The one-argument forms log under the fixed tag "LogUtil".
 */
package com.jallenia.base.util

import android.util.Log

/**
 * 日志工具
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
