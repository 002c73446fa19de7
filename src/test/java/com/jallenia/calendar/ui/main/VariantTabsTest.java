/*
 * Turns a switch in the Properties that FeatureFlags loaded and checks MainActivity's tabs. The
 * class also holds the two helpers the other main-screen tests share. The test sets isToolsTab and
 * expects four tabs with 工具 third. It clicks that tab, clicks the 历史上的今天 entry in the fragment
 * tagged f2, and checks that TodayInHistoryActivity was started. The switch is reset in finally
 * because later tests read the same Properties.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Properties;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FeatureFlags;

/**
 * A product variant through the switches that FeatureFlags reads from feature_flags.properties:
 * with isToolsTab on, MainActivity builds 万年历, 纪念日, 工具, 我的, and the 工具 tab's 历史上的今天
 * entry opens TodayInHistoryActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VariantTabsTest {

    @Test
    public void theToolsSwitchAddsAToolsTabWhoseEntriesOpenTheirScreens() throws Exception {
        Properties flags = flags();
        flags.setProperty("isToolsTab", "true");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            ViewGroup tabs = main.findViewById(R.id.tabContainer);
            assertEquals(4, tabs.getChildCount());
            assertEquals("工具", ((TextView) tabs.getChildAt(2).findViewById(R.id.tab_title)).getText().toString());

            tabs.getChildAt(2).performClick();
            idle();
            main.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.flToolsLsjt).performClick();
            idle();
            assertEquals(TodayInHistoryActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            flags.setProperty("isToolsTab", "false");
        }
    }

    /** The properties FeatureFlags loaded from its asset file once; every switch is read from them. */
    static Properties flags() throws Exception {
        // FeatureFlags keeps a Kotlin by-lazy property in the static field flags$delegate.
        // getValue on that Lazy loads the Properties if they are not yet loaded and returns the
        // same object on every later call.
        Field delegate = FeatureFlags.class.getDeclaredField("flags$delegate");
        delegate.setAccessible(true);
        return (Properties) ((Lazy<?>) delegate.get(null)).getValue();
    }

    /**
     * Runs the main-looper tasks due within 1.5 s of fake time, so posted and delayed work of that
     * span runs without real waiting.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
