/*
 * Turns isNewCalendarHome on in the properties that VariantTabsTest.flags returns, and builds
 * MainActivity on a 2000 dp tall screen. It checks the almanac card's lunar date for today. It
 * then sets a day on CalendarViewModel2, opens the date picker, checks the picker's title and
 * confirms it. Last, it makes a second pick and dismisses it. The finally block sets the flag back
 * to false.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ReleasedApp;
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LunarData;

/**
 * With isNewCalendarHome on, the almanac card shows the chosen day's lunar date over its 宜 and
 * 忌; the date picker titles the wheels' lunar day, also on 正月初一 at midnight, and only 确定
 * moves the calendar: a later pick dismissed by a tap outside leaves it where it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "h2000dp")
public class NewCalendarHomeTest {

    @Rule
    public final ReleasedApp app = new ReleasedApp();

    @Test
    public void theCardAndThePickerFollowTheChosenDay() throws Exception {
        Properties flags = VariantTabsTest.flags();
        flags.setProperty("isNewCalendarHome", "true");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            VariantTabsTest.idle();
            LunarData today = new LunarData();
            assertEquals(today.getMonthInChinese() + "月" + today.getDayInChinese(),
                    ((TextView) main.findViewById(R.id.TtP)).getText().toString());

            // Scoping the provider to fragment f0 returns that fragment's CalendarViewModel2, not
            // a separate activity-scoped one.
            CalendarViewModel2 model = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("f0"))
                    .get(CalendarViewModel2.class);
            // GregorianCalendar months count from zero, so month 1 is February. No time fields are
            // set, so the time is midnight, which the title shows as 子时.
            model.setMSelectDate(new GregorianCalendar(2026, 1, 17).getTime());
            TextView month = main.findViewById(R.id.tvTitleDate);
            month.performClick();
            VariantTabsTest.idle();
            TextView title = main.findViewById(R.id.tv_current_lunar);
            assertEquals("2026年正月初一 子时", title.getText().toString());
            main.findViewById(R.id.tv_confirm).performClick();
            VariantTabsTest.idle();
            // After 确定 the header shows the set day's month, zero-padded.
            assertEquals("2026年02月", month.getText().toString());

            Thread.sleep(600); // the title's click listener ignores a second tap within 500 ms
            month.performClick();
            VariantTabsTest.idle();
            View dayWheel = main.findViewById(R.id.day);
            // A tap at five sixths of the day wheel's height lands below its centre. The expected
            // 初二 title shows that this moves the wheel one day later.
            float y = dayWheel.getHeight() * 5 / 6f;
            long now = SystemClock.uptimeMillis();
            dayWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
            // The up event is 50 ms after the down at the same point, so the wheel sees a tap
            // rather than a drag.
            dayWheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
            title = main.findViewById(R.id.tv_current_lunar);
            assertEquals("2026年正月初二 子时", title.getText().toString());
            ((View) title.getParent().getParent().getParent()).performClick();
            VariantTabsTest.idle();
            // The model still holds the first pick, so the dismissed 初二 was never applied.
            assertEquals(new GregorianCalendar(2026, 1, 17).getTime(), (Date) model.getMSelectDate());
        } finally {
            flags.setProperty("isNewCalendarHome", "false");
        }
    }
}
