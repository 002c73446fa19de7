package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity;
import com.necer.calendar.Miui10Calendar;

import java.time.Duration;
import java.util.Date;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The perpetual-calendar tab through its month calendar (the NCalendar replacement): turning to the
 * next month puts that month in the tab's header, and tapping a day cell opens the almanac of
 * that day, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PerpetualCalendarTabTest {

    @Test
    public void nextMonthUpdatesTheHeaderAndATappedDayOpensItsAlmanac() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Miui10Calendar calendar = main.findViewById(R.id.R5);
        TextView header = main.findViewById(R.id.YF);
        assertNotNull(calendar);

        calendar.toNextPager();
        idle();
        LocalDate next = new LocalDate().plusMonths(1);
        assertEquals(next.getYear() + "年" + next.getMonthOfYear() + "月", header.getText().toString());

        // the cell in row 3, column 4 of the six-week grid (Sunday first) of the month shown
        LocalDate first = next.withDayOfMonth(1);
        LocalDate tapped = first.minusDays(first.getDayOfWeek() % 7).plusDays(2 * 7 + 3);
        float x = calendar.getWidth() / 7f * 3.5f;
        float y = calendar.getHeight() / 6f * 2.5f;
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        assertEquals(tapped, calendar.getSelectedDate());
        assertEquals(tapped.getYear() + "年" + tapped.getMonthOfYear() + "月", header.getText().toString());
        Intent almanac = shadowOf(main).getNextStartedActivity();
        assertEquals(OldAlmanacActivity.class.getName(), almanac.getComponent().getClassName());
        assertEquals(tapped.toDate(), (Date) almanac.getSerializableExtra("key_date"));

        OldAlmanacActivity day = Robolectric.buildActivity(OldAlmanacActivity.class, almanac).setup().get();
        idle();
        assertEquals(tapped.toString("yyyy年MM月dd日"), ((TextView) day.findViewById(R.id.titleText)).getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
