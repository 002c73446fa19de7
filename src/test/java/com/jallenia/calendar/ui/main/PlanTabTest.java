/*
 * Turns isPlanTab on in the Properties that FeatureFlags loaded. It saves a plan through
 * PlanCreateActivity's right-hand title button with the screen's default fields, then opens
 * MainActivity's third tab. The PlanFragment tagged f2 must then list exactly one plan. The switch
 * is set back in finally, so later tests see it off.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.plan.activity.PlanCreateActivity;
import com.jallenia.calendar.ui.plan.fragment.PlanFragment;

import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With isPlanTab on, a plan saved for today on PlanCreateActivity is listed under 今日计划. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PlanTabTest {

    @Test
    public void aPlanSavedForTodayIsListedInThePlanTab() throws Exception {
        Properties flags = VariantTabsTest.flags();
        flags.setProperty("isPlanTab", "true");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            PlanCreateActivity create = Robolectric.buildActivity(PlanCreateActivity.class).setup().get();
            create.findViewById(R.id.tvRight).performClick();
            VariantTabsTest.idle();
            ((ViewGroup) main.findViewById(R.id.tabContainer)).getChildAt(2).performClick();
            VariantTabsTest.idle();
            // The fragment is found by tag f2, the same tag VariantTabsTest uses for the third
            // tab's fragment.
            PlanFragment plans = (PlanFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
            // adapterOf exposes the fragment's list adapter, so the count is read from its data
            // and not from laid-out rows.
            assertEquals(1, PlanFragment.adapterOf(plans).getData().size());
        } finally {
            flags.setProperty("isPlanTab", "false");
        }
    }
}
