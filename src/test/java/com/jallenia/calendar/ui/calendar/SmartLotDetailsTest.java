/*
 * Inserts a drawn-stick row, opens its details screen by the row's id, and checks that the date
 * text ends with today's lunar month and day in Chinese. The insert runs on a single-thread
 * executor, and get() blocks until the id comes back. The test polls the date view up to 30 times,
 * sleeping 100 ms and then advancing the looper 100 ms each time, until the text is non-empty.
 */
package com.jallenia.calendar.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.data.db.daobase.AppDatabase;
import com.jallenia.calendar.data.db.table.SmartLotEntity;
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LunarData;

/** A drawn stick's details are dated by today's solar and lunar date, the lunar one in its Chinese names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SmartLotDetailsTest {

    @Test
    public void theDetailsCarryTodaysLunarDate() throws Exception {
        long id = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.invoke(RuntimeEnvironment.getApplication())
                .smartLotDao().insert(new SmartLotEntity(12, "第十二签", "上签", 1000L, false, ""))).get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartLotDetailsActivity.class).putExtra("DBInsertId", id);
        SmartLotDetailsActivity details = Robolectric.buildActivity(SmartLotDetailsActivity.class, intent).setup().get();
        TextView date = details.findViewById(R.id.textDate);
        for (int i = 0; i < 30 && date.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A new LunarData gives the current day's lunar date, which the test expects the screen to
        // show.
        LunarData today = new LunarData();
        String text = date.getText().toString();
        // Only the text from 农历 onward is compared, so the solar part is not checked. If 农历 is
        // absent, indexOf returns -1 and substring throws instead of failing the assertion.
        assertEquals("农历" + today.getMonthInChinese() + "月" + today.getDayInChinese(), text.substring(text.indexOf("农历")));
    }
}
