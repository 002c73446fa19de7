/*
 * Opens the dream detail screen for entry 1, waits until its keyword is filled in, then checks
 * which of the locked views, unlock button and full text are visible.
 */
package com.jallenia.calendar.ui.almanac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.almanac.activity.JiemengDetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A dream entry not yet unlocked by the reward video shows its teaser and the unlock button, never the full text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class JiemengDetailLockTest {

    @Test
    public void lockedEntryHidesTheFullText() throws Exception {
        // The entry is chosen by the jiemengId extra; 1 is used with no unlock recorded
        // beforehand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiemengDetailActivity.class).putExtra("jiemengId", 1);
        JiemengDetailActivity activity = Robolectric.buildActivity(JiemengDetailActivity.class, intent).setup().get();
        TextView keyword = activity.findViewById(R.id.tvKeyword);
        // Loads for up to 20 rounds of about 200 ms. Each round sleeps in real time so off-thread
        // work can finish, then runs the main looper for 200 ms of simulated time so posted
        // results reach the views. The loop stops as soon as the keyword has text.
        for (int i = 0; i < 20 && keyword.getText().length() == 0; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // isShown is true only when the view and every ancestor are visible, so a hidden parent
        // fails this too.
        assertTrue(activity.findViewById(R.id.layoutLocked).isShown());
        assertTrue(activity.findViewById(R.id.unlockButton).isShown());
        assertFalse(activity.findViewById(R.id.tvContent).isShown());
    }
}
