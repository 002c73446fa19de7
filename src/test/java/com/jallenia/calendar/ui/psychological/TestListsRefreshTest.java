/*
 * Adds each psychological-test list fragment in turn to a bare FragmentActivity and checks that
 * EventBus's default bus then has a subscriber for PsychologicalSubmitEvent.
 */
package com.jallenia.calendar.ui.psychological;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallenia.calendar.App;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The test list and the 我的测试 list each take the event that a submitted answer posts
 * (PsychologicalTestingOptionListFragment), so that both reload with the test's new state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TestListsRefreshTest {

    @Test
    public void bothListsTakeTheSubmitEvent() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (Fragment list : new Fragment[]{
                PsychologicalTestingListFragment.Companion.newInstance(-9999, Collections.emptyList()),
                PsychologicalTestingMyResultListFragment.Companion.newInstance(0)}) {
            // commitNow runs the fragment's lifecycle up to the host's state before it returns, so
            // a subscription made in a lifecycle callback is in place for the check.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            // The message is the fragment's class name, so a failure tells which of the two lists
            // lacks the subscriber.
            assertTrue(list.getClass().getSimpleName(), EventBus.getDefault().hasSubscriberForEvent(PsychologicalSubmitEvent.class));
            host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        }
    }
}
