/*
 * One holiday period with Long start and end times, a holiday flag, a tip and a day count.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class SwitchAfterHoliday(
    var name: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var holiday: Boolean = false,
    var tip: String = "",
    var dayCount: Int = 0,
    var startDayWeek: String = ""
)
