// Stand-in for NCalendar's day painter (not served here): draws one day cell of the month grid.
// By default it shows the day number with the lunar day (or solar term) under it, greys days of
// the neighbouring months, marks today and fills the selected day. An app subclass (such as one
// that marks holidays and plans) overrides the hooks getCornerText/getCornerColor/isMarked, or
// onDrawDay itself.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

public class CalendarAdapter {
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float density = 3f;
    protected int numberColor = 0xFF333333;
    protected int otherMonthColor = 0xFFBBBBBB;
    protected int lunarColor = 0xFF999999;
    protected int todayColor = 0xFFE94B3C;
    protected int selectedColor = 0xFFE94B3C;
    protected int selectedTextColor = 0xFFFFFFFF;
    protected int markColor = 0xFFE94B3C;

    public CalendarAdapter() {
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Called by the calendar with its screen density before drawing. */
    public void setDensity(float density) {
        this.density = density;
    }

    /** The small text under the day number: the solar term, or the lunar day (month on day 1). */
    public String getBottomText(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        String jieQi = lunar.getJieQi();
        if (jieQi != null && !jieQi.isEmpty()) {
            return jieQi;
        }
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
    }

    /** Text in the cell's top right corner (e.g. a holiday mark), or null for none. */
    public String getCornerText(LocalDate date) {
        return null;
    }

    public int getCornerColor(LocalDate date) {
        return todayColor;
    }

    /** Whether a dot is drawn under the day (e.g. for a plan on that day). */
    public boolean isMarked(LocalDate date) {
        return false;
    }

    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean currentMonth, boolean today, boolean selected) {
        float cx = rect.centerX();
        float radius = Math.min(rect.width(), rect.height()) / 2f - 2 * density;
        if (selected) {
            shapePaint.setStyle(Paint.Style.FILL);
            shapePaint.setColor(selectedColor);
            canvas.drawCircle(cx, rect.centerY(), radius, shapePaint);
        } else if (today) {
            shapePaint.setStyle(Paint.Style.STROKE);
            shapePaint.setStrokeWidth(density);
            shapePaint.setColor(todayColor);
            canvas.drawCircle(cx, rect.centerY(), radius, shapePaint);
        }
        int color = selected ? selectedTextColor : !currentMonth ? otherMonthColor : today ? todayColor : numberColor;
        textPaint.setColor(color);
        textPaint.setTextSize(16 * density);
        textPaint.setFakeBoldText(true);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, rect.centerY() - 1 * density, textPaint);
        textPaint.setFakeBoldText(false);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(selected ? selectedTextColor : currentMonth ? lunarColor : otherMonthColor);
        canvas.drawText(getBottomText(date), cx, rect.centerY() + 12 * density, textPaint);
        String corner = getCornerText(date);
        if (corner != null) {
            textPaint.setTextSize(9 * density);
            textPaint.setColor(selected ? selectedTextColor : getCornerColor(date));
            canvas.drawText(corner, rect.right - 8 * density, rect.top + 11 * density, textPaint);
        }
        if (isMarked(date)) {
            shapePaint.setStyle(Paint.Style.FILL);
            shapePaint.setColor(selected ? selectedTextColor : markColor);
            canvas.drawCircle(cx, rect.centerY() + 17 * density, 2 * density, shapePaint);
        }
    }
}
