/*
 * Carries picker state: start and end Calendars plus isStart and isWeek flags, kept from shrinking
 * by @Keep.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class ShouldAvoidShowPickerModel(
    val isStart: Boolean,
    val startCalendar: Calendar,
    val endCalendar: Calendar,
    val isWeek: Boolean
) {

}
