package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 日历，节假日记录
 */
@Keep
data class CalendarHoliday (
    var load:Boolean
)
