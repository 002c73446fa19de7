/*
 * Drives the calendar home through MainActivity with isCalendarHome turned on in the Properties
 * that FeatureFlags loaded, and restores the switch afterwards. The first test clicks the
 * move-house word of the 择吉日 row and checks the intent it starts. It then waits on a background
 * thread until old_almanac has rows, and reopens the finder with one of today's 宜 words to check
 * that today comes first. The second test binds a CalendarAdapter with one weather item holding
 * three daily entries and counts the weather row's columns.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.data.bean.HomeWeatherTotalData;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ReleasedApp;
import com.jallenia.calendar.data.CalendarItemData;
import com.jallenia.calendar.ui.almanac.db.dao.OldAlmanacDao;
import com.jallenia.calendar.ui.almanac.db.database.OldAlmanacDataBase;
import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacFilterActivity;
import com.jallenia.calendar.ui.calendar.adapter.CalendarAdapter;
import unnamed.LunarData;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With isCalendarHome on (and the shipped isVipEnabled), CalendarFragment's list holds the 择吉日
 * row, whose words open OldAlmanacFilterActivity for that word, listing the days from today on;
 * its weather row shows a column for each day of the forecast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CalendarHomeFinderTest {

    @Rule
    public final ReleasedApp app = new ReleasedApp();

    @Test
    public void theCalendarHomeSwitchShowsTheAuspiciousDayRowThatOpensTheFinder() throws Exception {
        // flags() returns the same Properties object that FeatureFlags reads, so a switch set here
        // is seen by screens built after it.
        Properties flags = VariantTabsTest.flags();
        flags.setProperty("isCalendarHome", "true");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            VariantTabsTest.idle();
            RecyclerView list = main.findViewById(R.id.calendarList);
            // Scrolling to the last position lays out the end of the list, where the row holding
            // tv_move_house must be on screen for findViewById to reach it.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            VariantTabsTest.idle();
            main.findViewById(R.id.tv_move_house).performClick();
            VariantTabsTest.idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(OldAlmanacFilterActivity.class.getName(), started.getComponent().getClassName());
            // key_luck carries the word the finder searches for; the move-house button sends 搬新房.
            assertEquals("搬新房", started.getStringExtra("key_luck"));

            // Its range starts today: opened for one of today's 宜 (once App's start has filled
            // old_almanac), it lists today first.
            OldAlmanacDao dao = OldAlmanacDataBase.getInstance().oldAlmanacDao();
            // queryFirst runs on a single worker thread, not the test thread. The loop waits at
            // most 900 × 200 ms, about three minutes, for App's start to leave at least one row.
            ExecutorService io = Executors.newSingleThreadExecutor();
            for (int i = 0; i < 900 && io.submit(dao::queryFirst).get().isEmpty(); i++) Thread.sleep(200);
            // Swapping in today's first 宜 from LunarData makes today a matching day, so the first
            // listed row can be compared with today's date.
            started.putExtra("key_luck", LunarData.fromDate(new Date()).getDayYi().get(0));
            OldAlmanacFilterActivity finder = Robolectric.buildActivity(OldAlmanacFilterActivity.class, started).setup().get();
            RecyclerView days = finder.findViewById(R.id.rvAlmanac);
            List<?> rows = ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData();
            // Rows can arrive after setup, so up to 100 rounds of a 100 ms sleep and a looper idle
            // wait for them.
            for (int i = 0; i < 100 && rows.isEmpty(); i++) { Thread.sleep(100); VariantTabsTest.idle(); rows = ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData(); }
            // Only the yyyy-MM-dd parts are compared, so the row's time of day does not matter.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            assertEquals(day.format(new Date()), day.format(new Date(((OldAlmanacEntity) rows.get(0)).getTimesInMillis())));
        } finally {
            // Reset in finally so that a failure does not leave the switch on for later tests that
            // read the same loaded Properties.
            flags.setProperty("isCalendarHome", "false");
        }
    }


    @Test
    public void aThreeDayForecastShowsThreeColumns() {
        // The location permission is granted before the adapter binds, so the weather row's code
        // finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CalendarAdapter adapter = new CalendarAdapter();
        list.setAdapter(adapter);
        HomeWeatherTotalData weather = new HomeWeatherTotalData();
        // The daily list gets three empty beans, and the row is expected to show one column per
        // entry whatever the beans contain.
        for (int i = 0; i < 3; i++) weather.getWeatherHomeBean().getWeatherDailyList().add(new WeatherHomeBean.ItemDailyBean());
        // The explicit type argument makes singletonList produce a List of CalendarItemData<?>,
        // the type setList takes.
        adapter.setList(Collections.<CalendarItemData<?>>singletonList(new CalendarItemData<>(weather)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The weather item is the only item, so its row is child 0.
        LinearLayout days = list.getChildAt(0).findViewById(R.id.ll_weather_daily);
        assertEquals(3, days.getChildCount());
    }
}
