/*
 * Opens the day-selection screen, takes the first matter of the second group, clicks it and checks
 * the intent it sends to the details screen.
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
import com.jallenia.calendar.ui.almanac.activity.ShouldAvoidDetailsActivity;
import com.jallenia.calendar.ui.almanac.activity.TabooActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 择日查询: the 宜 tab lists each group's matters, and a tapped matter opens its 宜 details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TabooActivityTest {

    @Test
    public void tappedMatterOpensItsYiDetails() {
        TabooActivity activity = Robolectric.buildActivity(TabooActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The outer list under R.id.iWDU holds one row per group, each with its own nested list of
        // matters.
        RecyclerView groups = activity.findViewById(R.id.iWDU);
        // Index 1 is the second group.
        RecyclerView matters = groups.getChildAt(1).findViewById(R.id.rv_taboo_child);
        TextView first = matters.getChildAt(0).findViewById(R.id.tv_taboo_item);
        // isShown requires the matter and all its parents to be visible, so the second group's
        // nested list must be laid out and shown.
        assertTrue(first.isShown());
        first.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShouldAvoidDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The "key" extra carries exactly the text of the tapped matter.
        assertEquals(first.getText().toString(), next.getStringExtra("key"));
        // With false as the default, the check passes only when the intent sets isYi to true.
        assertTrue(next.getBooleanExtra("isYi", false));
    }
}
