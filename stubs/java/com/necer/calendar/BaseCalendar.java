// Stand-in for NCalendar's BaseCalendar (com.necer.ncalendar, not served here): a month grid of
// six weeks (Sunday first) drawn by its CalendarAdapter. Tapping a day selects it (a day of the
// neighbouring month turns to that month), a horizontal swipe turns to the previous or next
// month, and each change is reported to the OnCalendarChangedListener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

/**
 * Draws a single six-week month grid (Sunday first) in one View, and a swipe swaps the month in
 * place by reselecting the same day number clamped to the new month's length. In NCalendar,
 * BaseCalendar is an abstract ViewPager whose months are separate pages. Each date change goes
 * through select, which reports the change with its DateChangeBehavior. The INITIALIZE report
 * posted on the first attach is skipped if a change has already been reported.
 */
public class BaseCalendar extends View {
    private CalendarAdapter calendarAdapter = new CalendarAdapter();
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate selectedDate = new LocalDate();
    /** First day of the month shown. */
    private LocalDate pageMonth = selectedDate.withDayOfMonth(1);
    private final float density;
    private final int rowHeight;
    private final RectF cell = new RectF();
    private float downX;
    private float downY;
    private boolean initialized;
    /** Set once a change has been reported, so the first-show report is not sent after it. */
    private boolean reported;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        rowHeight = (int) (52 * density);
        calendarAdapter.setDensity(density);
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        calendarAdapter.setDensity(density);
        invalidate();
    }

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    /** Redraws the days, e.g. after the adapter's marks changed. */
    public void notifyCalendar() {
        invalidate();
    }

    /** Selects the date given as yyyy-MM-dd and turns to its month. */
    public void jumpDate(String formatDate) {
        jumpDate(LocalDate.parse(formatDate));
    }

    public void jumpDate(LocalDate date) {
        select(date, DateChangeBehavior.API);
    }

    public void toToday() {
        jumpDate(new LocalDate());
    }

    public void toNextPager() {
        turnMonth(1);
    }

    public void toLastPager() {
        turnMonth(-1);
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    /** The date in the grid's first cell: the Sunday on or before the 1st. */
    private LocalDate firstCell() {
        return pageMonth.minusDays(pageMonth.getDayOfWeek() % 7);
    }

    private void turnMonth(int months) {
        LocalDate month = pageMonth.plusMonths(months);
        int day = Math.min(selectedDate.getDayOfMonth(), month.dayOfMonth().getMaximumValue());
        select(month.withDayOfMonth(day), DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        reported = true;
        selectedDate = date;
        pageMonth = date.withDayOfMonth(1);
        invalidate();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, pageMonth.getYear(), pageMonth.getMonthOfYear(), selectedDate, behavior);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            post(() -> {
                if (!reported) {
                    select(selectedDate, DateChangeBehavior.INITIALIZE);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rowHeight * 6 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LocalDate first = firstCell();
        LocalDate today = new LocalDate();
        float w = cellWidth();
        float h = cellHeight();
        for (int i = 0; i < 42; i++) {
            LocalDate date = first.plusDays(i);
            float left = getPaddingLeft() + (i % 7) * w;
            float top = getPaddingTop() + (i / 7) * h;
            cell.set(left, top, left + w, top + h);
            boolean currentMonth = date.getMonthOfYear() == pageMonth.getMonthOfYear();
            calendarAdapter.onDrawDay(canvas, cell, date, currentMonth, date.equals(today), date.equals(selectedDate));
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
                float dy = event.getY() - downY;
                if (Math.abs(dx) > 40 * density && Math.abs(dx) > Math.abs(dy)) {
                    turnMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) < 10 * density && Math.abs(dy) < 10 * density) {
                    int column = (int) ((event.getX() - getPaddingLeft()) / cellWidth());
                    int row = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                    if (column >= 0 && column < 7 && row >= 0 && row < 6) {
                        select(firstCell().plusDays(row * 7 + column), DateChangeBehavior.CLICK);
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
