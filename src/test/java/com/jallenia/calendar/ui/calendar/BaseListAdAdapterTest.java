/*
 * Loads NewSolarTermAdapter with an empty list and then calls setData with two terms and true, the
 * case the test names an appended page. It then reads the view type of both positions.
 */
package com.jallenia.calendar.ui.calendar;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.calendar.ui.calendar.adapter.NewSolarTermAdapter;
import com.jallenia.calendar.ui.calendar.adapter.SolarTermModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page appended to a list that was loaded empty takes the empty placeholder's place. */
@RunWith(RobolectricTestRunner.class)
public class BaseListAdAdapterTest {

    @Test
    public void aPageAppendedToAnEmptyListReplacesThePlaceholder() {
        NewSolarTermAdapter adapter = new NewSolarTermAdapter(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        adapter.setData(Collections.emptyList(), false);
        adapter.setData(Arrays.asList(new SolarTermModel("立春", "02-04", false), new SolarTermModel("雨水", "02-19", false)), true);
        // Both positions must report type 1. If the placeholder were kept at position 0, the two
        // terms would sit after it and position 0 would report another type.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
    }
}
