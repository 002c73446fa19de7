// Part of the haibin CalendarView stand-in (com.haibin:calendarview, not served here): the month
// grid on the Ooefi6 day-view base. It draws each day (number, lunar text, scheme mark, today's
// ring, the selected day) with Ooefi6's paints and reports a tapped day to its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

final class MonthView extends Ooefi6 {
    private final CalendarView calendarView;
    private int year;
    private int month;
    private Calendar selected;

    MonthView(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
    }

    void setMonth(int year, int month, Calendar selected) {
        this.year = year;
        this.month = month;
        this.selected = selected;
        WzcXyMp = NUz.monthDays(year, month, getWeekStartWith());
        ogs = WzcXyMp.indexOf(selected);
        update();
        requestLayout();
    }

    int getYear() {
        return year;
    }

    int getMonth() {
        return month;
    }

    @Override
    protected void NUz() {
        // no preview hook in this replacement
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = ueDz * 6 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rny = (w - getCalendarPaddingLeft() - getCalendarPaddingRight()) / 7;
    }

    /**
     * Every day is drawn here in one pass with fixed rules. haibin's MonthView is abstract and
     * leaves drawing the selected day, the scheme and the text of each day to a subclass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (WzcXyMp == null || zLRKxq == null) {
            return;
        }
        List<Calendar> days = (List<Calendar>) WzcXyMp;
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = getCalendarPaddingLeft() + (i % 7) * rny;
            int y = (i / 7) * ueDz;
            float cx = x + rny / 2f;
            float cy = y + ueDz / 2f;
            float radius = Math.min(rny, ueDz) / 2f - 4;
            boolean isSelected = i == ogs;
            if (isSelected) {
                canvas.drawCircle(cx, cy, radius, Xw89EP);
            } else if (day.isCurrentDay()) {
                YF.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, YF);
            }
            Paint number = isSelected ? R5 : day.isCurrentDay() ? qsxbz
                    : !day.isCurrentMonth() ? nqjCY : day.hasScheme() ? Cr69dQ : NUz_2;
            Paint lunar = isSelected ? R5 : day.isCurrentDay() ? FkX
                    : !day.isCurrentMonth() ? tGYX : day.hasScheme() ? F5NA9AA3k4 : HQKq;
            float numberSize = number.getTextSize();
            if (isSelected) {
                number.setTextSize(NUz_2.getTextSize());
            }
            canvas.drawText(String.valueOf(day.getDay()), cx, y + aS - ueDz / 8f, number);
            number.setTextSize(numberSize);
            canvas.drawText(day.getLunar(), cx, y + aS + ueDz / 5f, lunar);
            if (day.hasScheme() && day.getScheme() != null) {
                int color = t7r80.getColor();
                if (day.getSchemeColor() != 0) {
                    t7r80.setColor(day.getSchemeColor());
                }
                float size = t7r80.getTextSize();
                t7r80.setTextSize(size * 0.7f);
                canvas.drawText(day.getScheme(), x + rny - t7r80.getTextSize(), y + t7r80.getTextSize() + 2, t7r80);
                t7r80.setTextSize(size);
                t7r80.setColor(color);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!ArFzBIZcJ || WzcXyMp == null || rny == 0 || ueDz == 0) {
            return;
        }
        int column = (int) ((Q4 - getCalendarPaddingLeft()) / rny);
        int row = (int) (wBLTaSz5o / ueDz);
        int index = row * 7 + column;
        if (column < 0 || column >= 7 || index < 0 || index >= WzcXyMp.size()) {
            return;
        }
        Calendar day = (Calendar) WzcXyMp.get(index);
        if (!k0Kl(day)) {
            if (zLRKxq.selectListener != null) {
                zLRKxq.selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        calendarView.select(day, true);
    }

    /**
     * Long presses are ignored in this stub, while haibin's month view passes them to its calendar
     * long-click listener.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
