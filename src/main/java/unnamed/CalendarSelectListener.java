package unnamed;

import com.necer.calendar.BaseCalendar;

/**
 * A single callback carrying the calendar, position, count, day and click type.
 */
public interface CalendarSelectListener {
    void onSelect(BaseCalendar calendar, int position, int count, CalendarDay calendarDay, CalendarClickType clickType);
}
