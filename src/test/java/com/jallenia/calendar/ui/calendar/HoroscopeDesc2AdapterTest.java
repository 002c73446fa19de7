/*
 * Checks that HoroscopeDesc2Adapter binds a HoroscopeDesc2Model's two strings into its row. It
 * runs under a plain Application rather than App and builds the RecyclerView on the application
 * context. The list is given one model, then measured and laid out so that row is created and
 * bound. The row's data-binding object then gives direct access to tvName and tvValue.
 */
package com.jallenia.calendar.ui.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.databinding.ItemHoroscopeDesc2Binding;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Adapter;
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Model;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The horoscope's month and year rows (本月/本年) bind their name and value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HoroscopeDesc2AdapterTest {

    @Test
    public void rowsBindNameAndValue() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        HoroscopeDesc2Adapter adapter = new HoroscopeDesc2Adapter();
        list.setAdapter(adapter);
        adapter.setList(Collections.singletonList(new HoroscopeDesc2Model("爱情运势", "80%")));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getBinding returns the binding attached to the row's root view, so the row layout has to
        // be a data-binding layout for this to be non-null.
        ItemHoroscopeDesc2Binding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("爱情运势", row.tvName.getText().toString());
        assertEquals("80%", row.tvValue.getText().toString());
    }
}
