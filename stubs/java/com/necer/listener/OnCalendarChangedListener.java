// Stand-in for NCalendar's listener (com.necer.ncalendar, not served here): the first commit's
// unnamed/CalendarSelectListener, a piece of that library, joined to the replacement; told the
// month shown (year, month) and the date selected whenever either changes, and why.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * A single callback carrying the calendar, the year and month shown, the selected day and why it
 * changed.
 */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar calendar, int year, int month, LocalDate calendarDay, DateChangeBehavior clickType);
}
