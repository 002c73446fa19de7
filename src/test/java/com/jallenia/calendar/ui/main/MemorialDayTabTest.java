/*
 * Saves a memorial day through AddMemorialDayActivity while a MainActivity is alive, then switches
 * MainActivity to its second tab. It then searches the laid-out list for the saved text. shows
 * walks the view tree depth first and stops at the first TextView whose text equals the target.
 * The check therefore does not depend on which row or view id holds the text.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A memorial day saved on its add screen appears in the 纪念日 tab, whose list then also holds a
 * feed ad row (its container must be a ViewGroup).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MemorialDayTabTest {

    @Test
    public void aSavedDayIsListedInTheTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddMemorialDayActivity add = Robolectric.buildActivity(AddMemorialDayActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_content)).setText("结婚纪念日");
        add.findViewById(R.id.btn_save).performClick();
        ViewGroup tabs = main.findViewById(R.id.tabContainer);
        tabs.getChildAt(1).performClick();
        // Two seconds of looper time let the tab switch and the list's reload run before the list
        // is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View list = main.findViewById(R.id.rcvView);
        // Measured and laid out by hand so that the list binds its rows although no window draws
        // it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(shows(list, "结婚纪念日"));
    }

    private static boolean shows(View v, String text) {
        // contentEquals compares against any CharSequence the TextView holds, such as a styled
        // one, without converting it first.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
