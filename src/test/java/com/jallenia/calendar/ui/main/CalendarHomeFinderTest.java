package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacFilterActivity;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With isCalendarHome on (and the shipped isVipEnabled), CalendarFragment's list holds the 择吉日
 * row, whose words open OldAlmanacFilterActivity for that word.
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
        } finally {
            flags.setProperty("isCalendarHome", "false");
        }
    }

}
