/*
 * Opens the almanac page for the current date and checks the list of two-hour periods: its row
 * count, the branch of its first row and the luck word that ends it.
 */
package com.jallenia.calendar.ui.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The almanac page of a day lists its twelve two-hour periods under 时辰吉凶, from 子时 on, each with its 吉 or 凶. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OldAlmanacActivityTest {

    @Test
    public void pageListsTheTwelveHoursOfTheDay() {
        // The date passed under key_date is the moment the test runs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldAlmanacActivity.class).putExtra("key_date", new Date());
        OldAlmanacActivity activity = Robolectric.buildActivity(OldAlmanacActivity.class, intent).setup().get();
        // idle() runs only work already due; the simulated clock does not advance.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hours = activity.findViewById(R.id.CkDBdJ);
        // getChildCount counts the row views laid out, so all twelve must fit on screen.
        assertEquals(12, hours.getChildCount());
        String first = ((TextView) hours.getChildAt(0).findViewById(R.id.tv_hour_luck)).getText().toString();
        // Index 1 is the second character of the first row's text, which must be 子.
        assertEquals('子', first.charAt(1));
        // Passing the text as the message shows the full row when it ends in neither word.
        assertTrue(first, first.endsWith("吉") || first.endsWith("凶"));
    }
}
