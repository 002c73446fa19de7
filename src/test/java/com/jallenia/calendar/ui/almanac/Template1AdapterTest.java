/*
 * Checks the almanac's template-1 views inside a Robolectric activity. Each test builds a
 * RecyclerView by hand, gives it a LinearLayoutManager and an adapter, and fills the adapter
 * through setList. It then measures and lays the list out at a fixed size, so rows are created and
 * bound without any window. The first test counts the row views inside the one card's nested
 * R.id.recyclerView. The second gives two cards to AlmanacContentAdapter and compares each card's
 * inner item count, so a nested list shared between cards would fail it.
 */
package com.jallenia.calendar.ui.almanac;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ReleasedApp;
import com.jallenia.calendar.ui.almanac.adapter.AlmanacContentAdapter;
import com.jallenia.calendar.ui.almanac.adapter.Template1Adapter;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildListModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A template-1 card of the almanac lists its rows through Template1ChildAdapter, each row showing its
 * title, and each card of the almanac's list shows its own rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class Template1AdapterTest {

    @Rule
    public final ReleasedApp app = new ReleasedApp();

    @Test
    public void cardListsItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a layout manager a RecyclerView lays out no children, so the later getChildAt
        // calls would find nothing.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Template1Adapter adapter = new Template1Adapter();
        list.setAdapter(adapter);
        // One card whose child list holds two entries; the test expects one row view per entry.
        adapter.setList(Collections.singletonList(new AlmanacContent1ChildModel(R.drawable.ic_calendar_good,
                Arrays.asList(new AlmanacContent1ChildListModel("嫁娶", "男女行嫁娶之礼"), new AlmanacContent1ChildListModel("出行", "外出旅行")))));
        // An exact 1080x1920 measure followed by layout makes the list create and bind its visible
        // rows now, and the card's nested list is laid out in the same pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The single card is child 0, and its inner list is looked up by id inside that card's
        // view.
        RecyclerView rows = list.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(2, rows.getChildCount());
        // Rows keep the order of the model's list, so index 1 is the second entry, 出行.
        assertEquals("出行", ((TextView) rows.getChildAt(1).findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void eachTemplate1RowShowsItsOwnList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AlmanacContentAdapter adapter = new AlmanacContentAdapter();
        list.setAdapter(adapter);
        AlmanacContent1ChildModel good = new AlmanacContent1ChildModel(R.drawable.ic_calendar_good,
                Collections.singletonList(new AlmanacContent1ChildListModel("嫁娶", "")));
        AlmanacContent1ChildModel bad = new AlmanacContent1ChildModel(R.drawable.ic_calendar_bad,
                Collections.singletonList(new AlmanacContent1ChildListModel("出行", "")));
        // Both items use type 1 and the model good appears in both cards, so only the extra bad
        // entry in the second card tells the two inner lists apart.
        adapter.setList(Arrays.asList(
                new AlmanacMultiContentModel(1, "宜忌", new AlmanacContent1Model(Collections.singletonList(good))),
                new AlmanacMultiContentModel(1, "宜忌", new AlmanacContent1Model(Arrays.asList(good, bad)))));
        // The taller 4000-pixel height leaves room for both cards to be laid out, so child 1
        // exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        RecyclerView first = list.getChildAt(0).findViewById(R.id.recyclerView);
        RecyclerView second = list.getChildAt(1).findViewById(R.id.recyclerView);
        // Counts of 1 and 2 show that each card bound its own child list rather than one list
        // shared by both.
        assertEquals(1, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());
    }
}
