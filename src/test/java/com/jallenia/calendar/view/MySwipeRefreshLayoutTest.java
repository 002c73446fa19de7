/*
 * Inflates the weather layout with no parent and checks that its MySwipeRefreshLayout does not
 * intercept a mostly sideways move.
 */
package com.jallenia.calendar.view;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.jallenia.calendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The weather page's refresh layout inflates from fragment_weather and lets sideways drags through to its children. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySwipeRefreshLayoutTest {

    @Test
    public void sidewaysDragIsNotIntercepted() {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_weather, null);
        MySwipeRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // The down event's result is not checked; it gives the move below its starting point at
        // (100, 100).
        refresh.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The move goes 200 px right and 10 px down within 20 ms, so false means the children keep
        // this horizontal drag.
        assertFalse(refresh.onInterceptTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 110, 0)));
    }
}
