/*
 * Opens OldAlmanacFilterActivity with no extras and opens its start-date picker. It turns the
 * year, month and day wheels, then checks that 完成 writes the chosen date into tvStartDate. The
 * year wheel's index counts from 1900, so 2030 - 1900 = 130 selects 2030. Month index 5 and day
 * index 14 count from zero, giving June 15, shown as 2030年06月15日.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 择吉日 finder's date picker applies a new start date on 完成. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FinderDatePickerTest {

    @Test
    public void finishAppliesTheNewStartDate() {
        OldAlmanacFilterActivity finder = Robolectric.buildActivity(OldAlmanacFilterActivity.class).setup().get();
        VariantTabsTest.idle();
        // The looper is idled after the click so the picker's wheels are in the view tree before
        // they are looked up.
        finder.findViewById(R.id.llStartDate).performClick();
        VariantTabsTest.idle();
        ((WheelView) finder.findViewById(R.id.year)).setCurrentItem(2030 - 1900);
        ((WheelView) finder.findViewById(R.id.month)).setCurrentItem(5);
        ((WheelView) finder.findViewById(R.id.day)).setCurrentItem(14);
        TextView finish = finder.findViewById(R.id.tv_finish);
        assertEquals("完成", finish.getText().toString());
        finish.performClick();
        VariantTabsTest.idle();
        assertEquals("2030年06月15日", ((TextView) finder.findViewById(R.id.tvStartDate)).getText().toString());
    }
}
