// Part of the haibin CalendarView stand-in (not served here): the settings the calendar's views
// share (sizes, colours, range, scheme map, listeners). The first commit's Ooefi6 (the day-view
// base, joined to this replacement) reads them under these names.
package com.haibin.calendarview;

import android.content.Context;

import java.util.Map;

final class nqjCY {
    /** The app's scheme map, keyed by Calendar.toString(). */
    Map<String, Calendar> aE5qVHB8Yb;
    CalendarView.OnCalendarSelectListener selectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    final int minYear = 1900;
    final int maxYear = 2099;
    private final int itemHeight;
    private final float dayTextSize;
    private final float lunarTextSize;

    nqjCY(Context context) {
        itemHeight = NUz.VXB1rz9(context, 56);
        dayTextSize = NUz.VXB1rz9(context, 16);
        lunarTextSize = NUz.VXB1rz9(context, 10);
    }

    /** Height of one week row. */
    int k0Kl() {
        return itemHeight;
    }

    /** First day of the week: 1 Sunday, 2 Monday. */
    int GaLrI() {
        return 1;
    }

    /** Today's number. */
    int HQKq() {
        return 0xFFE94B3C;
    }

    /** Today's lunar text. */
    int nqjCY() {
        return 0xFFE94B3C;
    }

    /** Day numbers of the month shown. */
    int R5() {
        return 0xFF333333;
    }

    /** Day numbers of the neighbouring months. */
    int AxJt() {
        return 0xFFCCCCCC;
    }

    /** Lunar text of the month shown. */
    int F5NA9AA3k4() {
        return 0xFF999999;
    }

    /** Lunar text of the neighbouring months. */
    int KcHDi6Ll() {
        return 0xFFDDDDDD;
    }

    /** Day numbers of days with a scheme. */
    int b2JqkCbU() {
        return 0xFF333333;
    }

    /** Lunar text of days with a scheme. */
    int LpMk() {
        return 0xFF999999;
    }

    /** Lunar text of the selected day. */
    int tV8cw() {
        return 0xFFFFFFFF;
    }

    /** Background of the selected day. */
    int uxYSe() {
        return 0xFFE94B3C;
    }

    /** Colour of a scheme mark. */
    int as() {
        return 0xFF2FA05B;
    }

    /** Ring around today. */
    int Q9MYio() {
        return 0xFFE94B3C;
    }

    float Xw89EP() {
        return dayTextSize;
    }

    float t7r80() {
        return lunarTextSize;
    }

    /** Left and right padding of the grid. */
    int zLRKxq() {
        return 0;
    }

    int NUz() {
        return 0;
    }

    /** Scheme text used when a scheme entry has none. */
    String P6c() {
        return "记";
    }
}
