/*
 * Opens the almanac page with no intent extras and checks that its membership button starts the
 * WeChat login screen.
 */
package com.jallenia.calendar.ui.almanac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity;
import com.jallenia.calendar.ui.login.activity.WxLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The almanac page's 开通会员 button takes a user who is not logged in to the login page first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OldAlmanacMembershipButtonTest {

    @Test
    public void membershipButtonOpensTheLoginFirst() {
        OldAlmanacActivity activity = Robolectric.buildActivity(OldAlmanacActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The view found under R.id.backButton is the one labelled 开通会员.
        TextView button = activity.findViewById(R.id.backButton);
        assertEquals("开通会员", button.getText().toString());
        button.performClick();
        // No idle is needed: the click starts the activity at once, and the intent is read from
        // the queue of activities started.
        assertEquals(WxLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
