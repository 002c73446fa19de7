/*
 * Converts dp to px by screen density, rounding half up; e.g. 3dp at 1.5 gives 4.5 + 0.5 = 5.
 */
package com.jallenia.base.util

/**
 * 尺寸换算
 */
object SizeUtil {
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val scale = Utils.app.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
