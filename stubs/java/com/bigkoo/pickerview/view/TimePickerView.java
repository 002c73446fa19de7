// Stand-in for Android-PickerView's TimePickerView (not served here): shows a wheel for each of
// year, month, day, hour, minute, second that the type array turns on (solar dates, or lunar dates
// from the served lunar library in lunar mode), and hands the chosen date to the app's listener on
// returnData(). Members are the ones the app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.jallenia.calendar.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final int endYear;
    private boolean lunar;
    /** Lunar months (negative = leap) of the year on the year wheel, in lunar mode. */
    private List<Integer> lunarMonths = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        lunar = options.lunarCalendar;
        ViewGroup container = inflateContent(R.id.timepicker);
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHour, options.labelMinute, options.labelSecond};
        for (int i = 0; i < 6; i++) {
            View found = container.findViewById(WHEEL_IDS[i]);
            WheelView wheel;
            if (found instanceof WheelView) {
                wheel = (WheelView) found;
            } else {
                wheel = new WheelView(context);
                wheel.setId(WHEEL_IDS[i]);
                container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            if (options.dividerWidth > 0) {
                wheel.setDividerWidth(options.dividerWidth);
            }
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            // The year wheel never loops in this stub; the library's cyclic setting loops the year
            // wheel too.
            wheel.setCyclic(options.cyclic && i > 0);
            wheel.setLabel(labels[i]);
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            final int level = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(level));
            wheels[i] = wheel;
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private void onWheelChanged(int level) {
        if (level <= 1) {
            // the year or month changed: the month list (lunar) and the day count follow it
            int month = wheels[1].getCurrentItem();
            int day = wheels[2].getCurrentItem();
            if (lunar && level == 0) {
                int oldMonth = month < lunarMonths.size() ? lunarMonths.get(month) : 1;
                fillLunarMonths(selectedYear());
                int found = lunarMonths.indexOf(oldMonth);
                if (found < 0) {
                    found = lunarMonths.indexOf(Math.abs(oldMonth));
                }
                wheels[1].setCurrentItem(Math.max(found, 0));
            }
            fillDays();
            wheels[2].setCurrentItem(Math.min(day, wheels[2].getItemsCount() - 1));
        }
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(currentDate());
        }
    }

    private int selectedYear() {
        return startYear + wheels[0].getCurrentItem();
    }

    private void fillLunarMonths(int year) {
        lunarMonths = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
            lunarMonths.add(month.getMonth());
            String name = Lunar.fromYmd(year, month.getMonth(), 1).getMonthInChinese();
            if (month.isLeap() && !name.startsWith("闰")) {
                name = "闰" + name;
            }
            names.add(name + "月");
        }
        wheels[1].setAdapter(new ArrayWheelAdapter<>(names));
    }

    private void fillDays() {
        int year = selectedYear();
        if (lunar) {
            int index = Math.min(wheels[1].getCurrentItem(), lunarMonths.size() - 1);
            int month = lunarMonths.get(Math.max(index, 0));
            int count = LunarYear.fromYear(year).getMonth(month).getDayCount();
            List<String> names = new ArrayList<>();
            for (int d = 1; d <= count; d++) {
                names.add(Lunar.fromYmd(year, month, d).getDayInChinese());
            }
            wheels[2].setAdapter(new ArrayWheelAdapter<>(names));
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, wheels[1].getCurrentItem(), 1);
            wheels[2].setAdapter(new NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** The date the wheels show, kept inside the range set on the builder. */
    private Date currentDate() {
        int year = selectedYear();
        int hour = wheels[3].getCurrentItem();
        int minute = wheels[4].getCurrentItem();
        int second = wheels[5].getCurrentItem();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (lunar) {
            int month = lunarMonths.get(Math.max(0, Math.min(wheels[1].getCurrentItem(), lunarMonths.size() - 1)));
            Solar solar = Lunar.fromYmd(year, month, wheels[2].getCurrentItem() + 1).getSolar();
            calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), hour, minute, second);
        } else {
            calendar.set(year, wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1, hour, minute, second);
        }
        // Here a date outside the range is only clamped when it is read; the library narrows the
        // month and day wheels in the first and last years so such dates cannot be picked.
        if (mPickerOptions.startDate != null && calendar.before(mPickerOptions.startDate)) {
            return mPickerOptions.startDate.getTime();
        }
        if (mPickerOptions.endDate != null && calendar.after(mPickerOptions.endDate)) {
            return mPickerOptions.endDate.getTime();
        }
        return calendar.getTime();
    }

    /** Turns the wheels to date. */
    public void setDate(Calendar date) {
        Calendar calendar = (Calendar) date.clone();
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        if (lunar) {
            Lunar lunarDate = Lunar.fromDate(calendar.getTime());
            wheels[0].setCurrentItem(lunarDate.getYear() - startYear);
            wheels[0].setLabel(mPickerOptions.labelYear);
            wheels[1].setLabel(null);
            wheels[2].setLabel(null);
            fillLunarMonths(lunarDate.getYear());
            wheels[1].setCurrentItem(Math.max(0, lunarMonths.indexOf(lunarDate.getMonth())));
            fillDays();
            wheels[2].setCurrentItem(lunarDate.getDay() - 1);
        } else {
            wheels[0].setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
            wheels[1].setLabel(mPickerOptions.labelMonth);
            wheels[2].setLabel(mPickerOptions.labelDay);
            wheels[1].setAdapter(new NumericWheelAdapter(1, 12));
            wheels[1].setCurrentItem(calendar.get(Calendar.MONTH));
            fillDays();
            wheels[2].setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        wheels[3].setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(calendar.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(calendar.get(Calendar.SECOND));
    }

    /** Switches the wheels between solar and lunar dates, keeping the chosen day. */
    public void setLunarCalendar(boolean lunar) {
        if (this.lunar == lunar) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate());
        this.lunar = lunar;
        setDate(calendar);
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(currentDate(), clickView);
        }
    }
}
