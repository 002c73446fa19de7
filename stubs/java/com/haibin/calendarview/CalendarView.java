// Stand-in for haibin CalendarView's CalendarView (com.haibin:calendarview, not served here): the
// month calendar of the perpetual-calendar tab. It shows one month (MonthView), turns to the next
// or previous month on a horizontal swipe, shows the app's schemes (setSchemeDate), and reports
// the month scrolled to and the day tapped. Members are the ones the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final nqjCY delegate;
    private final MonthView monthView;
    private Calendar selectedCalendar;
    private final float touchSlop;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new nqjCY(context);
        touchSlop = 24 * context.getResources().getDisplayMetrics().density;
        monthView = new MonthView(context, this);
        monthView.setup(delegate);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        selectedCalendar = NUz.day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        monthView.setMonth(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        delegate.monthChangeListener = listener;
    }

    /** Marks the days of the map (keyed by Calendar.toString()) with their scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        delegate.aE5qVHB8Yb = schemeDates;
        monthView.update();
    }

    public void clearSchemeDate() {
        delegate.aE5qVHB8Yb = null;
        monthView.update();
    }

    public void scrollToNext() {
        turnMonth(1);
    }

    public void scrollToPre() {
        turnMonth(-1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(NUz.day(year, month, day), false);
    }

    /**
     * The month changes at once with no page animation, while haibin's CalendarView slides its
     * month pager. The selected day of the month is kept and cut to the new month's length: +1
     * from 31 March gives index year*12+3, so year and month 4, day min(31, 30) = 30 April.
     */
    private void turnMonth(int months) {
        int index = selectedCalendar.getYear() * 12 + selectedCalendar.getMonth() - 1 + months;
        int year = index / 12;
        int month = index % 12 + 1;
        if (year < delegate.minYear || year > delegate.maxYear) {
            return;
        }
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        int day = Math.min(selectedCalendar.getDay(), cursor.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        select(NUz.day(year, month, day), false);
    }

    /** Selects day, turning to its month when it lies in another one, and tells the listeners. */
    void select(Calendar day, boolean isClick) {
        boolean monthChanged = day.getYear() != monthView.getYear() || day.getMonth() != monthView.getMonth();
        selectedCalendar = NUz.day(day.getYear(), day.getMonth(), day.getDay());
        selectedCalendar.setCurrentMonth(true);
        monthView.setMonth(day.getYear(), day.getMonth(), selectedCalendar);
        if (delegate.aE5qVHB8Yb != null && delegate.aE5qVHB8Yb.get(selectedCalendar.toString()) != null) {
            Calendar scheme = delegate.aE5qVHB8Yb.get(selectedCalendar.toString());
            selectedCalendar.setScheme(scheme.getScheme());
            selectedCalendar.setSchemeColor(scheme.getSchemeColor());
        }
        monthView.invalidate();
        if (monthChanged && delegate.monthChangeListener != null) {
            delegate.monthChangeListener.onMonthChange(day.getYear(), day.getMonth());
        }
        if (delegate.selectListener != null) {
            delegate.selectListener.onCalendarSelect(selectedCalendar, isClick);
        }
    }

    /**
     * A horizontal drag longer than 24dp, and longer than its vertical travel, is taken from the
     * children here and turns one month when the finger lifts. In haibin's CalendarView a
     * ViewPager moves the page with the finger.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    turnMonth(dx < 0 ? 1 : -1);
                }
                return true;
            default:
                return true;
        }
    }
}
