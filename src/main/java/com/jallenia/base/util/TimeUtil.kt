/*
 * Formats the current or a given date with SimpleDateFormat in the default locale. A new formatter
 * is created on every call, so none is shared.
 */
package com.jallenia.base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化
 */
object TimeUtil {
    /** 今天，yyyy-MM-dd */
    @JvmStatic
    fun getCurrDayString(): String = date2String(Date(), "yyyy-MM-dd")

    /** 当前月份数字，如 "3" */
    @JvmStatic
    fun getMonthDayString(): String = date2String(Date(), "M")

    /** 当前日数字，如 "15" */
    @JvmStatic
    fun getSunString(): String = date2String(Date(), "d")

    /**
     * An invalid pattern throws IllegalArgumentException.
     */
    @JvmStatic
    fun date2String(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
