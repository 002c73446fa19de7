/*
 * Drives one test through the app's real start under Robolectric, letting idle() run posted and
 * delayed work after each step. The splash's dialogs are clicked in turn. After each click the
 * splash's queue of started activities and the has_show_agreement preference are checked. The
 * intent the splash finally sends then builds MainActivity, whose pager and tab row are checked
 * against each other as tabs are clicked.
 */
package com.jallenia.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.base.util.CacheUtil;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.ui.main.MemorialDayFragment;
import com.jallenia.calendar.ui.main.PerpetualCalendarFragment;
import com.jallenia.calendar.ui.my.fragment.MyFragment;
import com.jallenia.calendar.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start through its own classes (the App of the manifest, SplashActivity,
 * MainActivity): a first start asks for the privacy agreement and goes no further until it is
 * given; declining once offers a second chance; agreeing saves has_show_agreement and opens
 * MainActivity on tab 0 of its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {

    /**
     * Starts a StubServer once for the class and stops it afterwards; if one already listens on
     * the port, the rule leaves it running and uses it.
     */
    @ClassRule
    public static final ReplacementServer SERVER = new ReplacementServer();

    @Test
    public void firstStartAsksForTheAgreementAndThenOpensTheThreeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // setup() takes the splash through create, start and resume, so any dialog it shows on
        // start is already queued.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();

        // getLatestDialog returns the last dialog created, so each later call picks up whichever
        // dialog the previous click opened.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // getNextStartedActivity also removes the intent it returns, so these null checks leave
        // the queue empty for the single intent read after agreeing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The default is false, so this holds both when the key is unset and when it is stored as
        // false.
        assertFalse(CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false));

        // declining opens the second-chance dialog; declining that shows the agreement once more
        agreement.findViewById(R.id.okButton).performClick();
        idle();
        Dialog mustAgree = ShadowDialog.getLatestDialog();
        // Without this check, the first dialog still being the latest would also pass the
        // isShowing check below.
        assertNotSame(agreement, mustAgree);
        assertTrue(mustAgree.isShowing());
        mustAgree.findViewById(R.id.cancelButton).performClick();
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals("退出", ((TextView) again.findViewById(R.id.okButton)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining twice neither starts MainActivity nor closes the splash.
        assertFalse(splash.isFinishing());

        again.findViewById(R.id.contentLayout).performClick();
        idle();
        assertTrue(CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the splash's own intent passes along any extras it carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        ViewGroup tabs = main.findViewById(R.id.tabContainer);
        // The adapter's item count and the number of tab views must agree; each tab child stands
        // for one page.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, tabs.getChildCount());
        assertEquals("万年历", ((TextView) tabs.getChildAt(0).findViewById(R.id.tab_title)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).findViewById(R.id.tab_title).isSelected());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PerpetualCalendarFragment));

        // A tab click alone must move the pager, as the current-item check after idle() shows.
        tabs.getChildAt(1).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MemorialDayFragment));
        tabs.getChildAt(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).findViewById(R.id.tab_title).isSelected());
        // Selecting tab 2 must also clear tab 0, so only one title is selected at a time.
        assertFalse(tabs.getChildAt(0).findViewById(R.id.tab_title).isSelected());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment));
    }

    /**
     * idleFor advances the main looper's clock by 1.5 s and runs every message that falls due in
     * that time, including delayed ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
