/*
 * Shows short or long toasts on the application context. Null or empty text is ignored.
 */
package com.jallenia.base.util

import android.widget.Toast

/**
 * Toast 工具
 */
object ToastUtil {
    @JvmStatic
    fun showShort(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(Utils.app, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLong(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(Utils.app, msg, Toast.LENGTH_LONG).show()
    }
}
