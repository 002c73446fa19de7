// Part of the haibin CalendarView stand-in (not served here): calendar arithmetic for its views;
// the first commit's Ooefi6 calls it under this name.
package com.haibin.calendarview;

import android.content.Context;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

final class NUz {
    private NUz() {
    }

    /** dp to pixels. */
    static int VXB1rz9(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether day lies in the calendar's year range. */
    static boolean ogs(Calendar day, nqjCY delegate) {
        return day.getYear() >= delegate.minYear && day.getYear() <= delegate.maxYear;
    }

    static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar today = java.util.Calendar.getInstance();
        calendar.setCurrentDay(year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH));
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        String jieQi = lunar.getJieQi();
        calendar.setLunar(jieQi != null && !jieQi.isEmpty() ? jieQi
                : lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese());
        return calendar;
    }

    /** The 42 days (six weeks) of the grid for month (1-12), starting on the week's first day. */
    static List<Calendar> monthDays(int year, int month, int weekStart) {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        int offset = (cursor.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar day = day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            days.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
