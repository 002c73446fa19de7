package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.App;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.almanac.db.dao.OldAlmanacDao;
import com.jallenia.calendar.ui.almanac.db.database.OldAlmanacDataBase;
import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacFilterActivity;
import unnamed.LunarData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With isCalendarHome on (and the shipped isVipEnabled), CalendarFragment's list holds the 择吉日
 * row, whose words open OldAlmanacFilterActivity for that word, listing the days from today on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CalendarHomeFinderTest {

    @Test
    public void theCalendarHomeSwitchShowsTheAuspiciousDayRowThatOpensTheFinder() throws Exception {
        Properties flags = VariantTabsTest.flags();
        flags.setProperty("isCalendarHome", "true");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            VariantTabsTest.idle();
            RecyclerView list = main.findViewById(R.id.calendarList);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            VariantTabsTest.idle();
            main.findViewById(R.id.tv_move_house).performClick();
            VariantTabsTest.idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(OldAlmanacFilterActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("搬新房", started.getStringExtra("key_luck"));

            // Its range starts today: opened for one of today's 宜 (once App's start has filled
            // old_almanac), it lists today first.
            OldAlmanacDao dao = OldAlmanacDataBase.getInstance().oldAlmanacDao();
            ExecutorService io = Executors.newSingleThreadExecutor();
            for (int i = 0; i < 900 && io.submit(dao::queryFirst).get().isEmpty(); i++) Thread.sleep(200);
            started.putExtra("key_luck", LunarData.fromDate(new Date()).getDayYi().get(0));
            OldAlmanacFilterActivity finder = Robolectric.buildActivity(OldAlmanacFilterActivity.class, started).setup().get();
            RecyclerView days = finder.findViewById(R.id.rvAlmanac);
            List<?> rows = ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData();
            for (int i = 0; i < 100 && rows.isEmpty(); i++) { Thread.sleep(100); VariantTabsTest.idle(); rows = ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData(); }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            assertEquals(day.format(new Date()), day.format(new Date(((OldAlmanacEntity) rows.get(0)).getTimesInMillis())));
        } finally {
            flags.setProperty("isCalendarHome", "false");
        }
    }

}
