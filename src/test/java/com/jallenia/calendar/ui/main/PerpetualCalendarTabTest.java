/*
 * Drives the perpetual-calendar tab of MainActivity, whose weather comes from the
 * ReplacementServer class rule. The first test turns the month view to the next month and checks
 * the header. It then taps a grid cell computed from that month's first day. After the tap it
 * checks the selected date, the header, and the started almanac intent, then builds the almanac
 * from that intent and checks its title. The second test fixes the stub server's clock and saves
 * an area with coordinates. It polls until the sunrise text arrives, then compares the sun times
 * and the summary with the view model's daily entry 1. The finally block restores the shared clock
 * and clears the saved area.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ReleasedApp;
import com.jallenia.calendar.ReplacementServer;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity;
import com.necer.calendar.Miui10Calendar;
import stubserver.StubServer;
import unnamed.WeatherReporter;
import unnamed.WeatherResources;

import java.time.Clock;
import java.time.Duration;
import java.time.ZoneId;
import java.util.Date;

import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The perpetual-calendar tab through its month calendar (the NCalendar replacement): turning to the
 * next month puts that month in the tab's header, and tapping a day cell opens the almanac of
 * that day, which shows it. Its weather card shows the sunrise and sunset that the weather
 * server sends, and its summary today's temperatures and sky.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PerpetualCalendarTabTest {

    @Rule
    public final ReleasedApp app = new ReleasedApp();

    @ClassRule
    public static final ReplacementServer SERVER = new ReplacementServer();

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
        // The header's month is not zero-padded; month 3 shows as 3月.
        assertEquals(next.getYear() + "年" + next.getMonthOfYear() + "月", header.getText().toString());

        // the cell in row 3, column 4 of the six-week grid (Sunday first) of the month shown
        LocalDate first = next.withDayOfMonth(1);
        // Joda counts Monday as 1 through Sunday as 7, so % 7 maps Sunday to 0, and minusDays
        // reaches the Sunday that starts the grid. Adding 17 days gives row 3, column 4. If the
        // 1st is a Wednesday (3), the grid starts 3 days earlier, and the tapped cell is 1 - 3 +
        // 17, the 15th. Since the grid starts 0 to 6 days early, this cell is always the 12th to
        // the 18th of the shown month.
        LocalDate tapped = first.minusDays(first.getDayOfWeek() % 7).plusDays(2 * 7 + 3);
        // Centres of column 4 of 7 and row 3 of 6; on a 700-pixel-wide calendar x is 350.
        float x = calendar.getWidth() / 7f * 3.5f;
        float y = calendar.getHeight() / 6f * 2.5f;
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart make a tap on that cell.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        assertEquals(tapped, calendar.getSelectedDate());
        // The tapped cell lies inside the shown month, so the header keeps that month after the
        // tap.
        assertEquals(tapped.getYear() + "年" + tapped.getMonthOfYear() + "月", header.getText().toString());
        // Takes the intent the tap started, without running that activity.
        Intent almanac = shadowOf(main).getNextStartedActivity();
        assertEquals(OldAlmanacActivity.class.getName(), almanac.getComponent().getClassName());
        assertEquals(tapped.toDate(), (Date) almanac.getSerializableExtra("key_date"));

        OldAlmanacActivity day = Robolectric.buildActivity(OldAlmanacActivity.class, almanac).setup().get();
        idle();
        // The almanac title pads month and day to two digits, unlike the tab header.
        assertEquals(tapped.toString("yyyy年MM月dd日"), ((TextView) day.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void theWeatherCardShowsTheSunTimesTheServerSends() throws Exception {
        ZoneId zone = ZoneId.systemDefault();
        // StubServer.clock is a static field, which is why finally resets it for later tests. The
        // expected 05:15 and 19:15 are checked against this fixed 10:00 instant.
        StubServer.clock = Clock.fixed(java.time.LocalDate.of(2026, 6, 21).atTime(10, 0).atZone(zone).toInstant(), zone);
        try {
            MyAddressBean.ItemAddressBean chengdu = new MyAddressBean.ItemAddressBean();
            chengdu.setAreaId(510100);
            chengdu.setAreaName("成都市");
            chengdu.setLon("104.065735");
            chengdu.setLat("30.659462");
            // The area is saved before the activity is built.
            WeatherReporter.saveCurrentAddress(chengdu);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            android.view.View tab = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
            TextView sunrise = tab.findViewById(R.id.aS);
            TextView sunset = tab.findViewById(R.id.rny);
            // Up to 60 rounds, each advancing the looper 1.5 s and then sleeping 100 ms of real
            // time, until the sunrise text is non-empty.
            for (int i = 0; i < 60 && sunrise.getText().length() == 0; i++) {
                idle();
                Thread.sleep(100);
            }
            assertEquals("日出：05:15", sunrise.getText().toString());
            assertEquals("日落：19:15", sunset.getText().toString());
            // the summary under the calendar: today's (entry 1's) temperatures and sky
            WeatherHomeBean.ItemDailyBean today = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("f0"))
                    .get(PerpetualCalendarViewModel.class).getHomeWeatherLiveData().getValue().getWeatherDailyList().get(1);
            String summary = ((TextView) tab.findViewById(R.id.wBLTaSz5o)).getText().toString();
            // Only the part before the first 转 is compared, for example min/max°C and then the
            // morning sky. If 转 is absent, split returns the whole string.
            assertEquals(today.getMinTemperature() + "/" + today.getMaxTemperature() + "°C "
                    + WeatherResources.INSTANCE.getDescription(today.getMorningSkyconNum()), summary.split("转")[0]);
        } finally {
            StubServer.clock = Clock.systemDefaultZone();
            // Saving null clears the area saved above.
            WeatherReporter.saveCurrentAddress(null);
        }
    }

    private static void idle() {
        // Runs main-looper work posted within the next 1500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

}
