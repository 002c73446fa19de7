/*
 * Walks the weather tab with isWeatherTab on and location permissions granted. MainActivity's
 * second tab must first show 天安门广场 as the located city. In AddCityActivity, 浙江省 must open exactly
 * one SecondaryCityActivity, and a hot-city tap must add a second page and select it.
 * EditCityActivity's right button must read 完成 after one click. Other activities act while the
 * test reads the page and city views it kept from MainActivity.
 */
package com.jallenia.calendar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.data.model.Place;
import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ReplacementServer;
import com.jallenia.calendar.databinding.ActivityAddCityBinding;
import com.jallenia.calendar.ui.city.activity.AddCityActivity;
import com.jallenia.calendar.ui.city.activity.EditCityActivity;
import com.jallenia.calendar.ui.city.activity.SecondaryCityActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With isWeatherTab on, the located city's page, then 添加城市: a province opens one list of its
 * cities, a hot city gets one page of its own and is shown, and 编辑 turns on editing at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WeatherCitiesTest {

    /**
     * A single ReplacementServer rule wraps the whole class rather than each test.
     */
    @ClassRule
    public static final ReplacementServer SERVER = new ReplacementServer();

    @Test
    public void anAddedCityGetsOnePageAndIsShown() throws Exception {
        Properties flags = VariantTabsTest.flags();
        flags.setProperty("isWeatherTab", "true");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((ViewGroup) main.findViewById(R.id.tabContainer)).getChildAt(1).performClick();
            // The pager and city views are kept from MainActivity so steps taken in other
            // activities can be checked against them.
            ViewPager2 pages = main.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.viewPager);
            TextView city = main.findViewById(R.id.tvCity);
            await(() -> "天安门广场".contentEquals(city.getText()));

            AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
            // The layout's root is the content frame's first child; findBinding reads the binding
            // attached to it to reach both place lists.
            ActivityAddCityBinding lists = DataBindingUtil.findBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
            await(() -> lists.rvPlace.getChildCount() > 0);
            tap(lists.rvPlace, "浙江省");
            List<String> opened = new ArrayList<>();
            // The wait ends after its 60 rounds when no second list opens. Every intent sent after
            // the tap has been collected by then, and the list must hold only 浙江省.
            await(() -> opened(add, opened) > 1); // a second list would follow the province's own query
            assertEquals(List.of("浙江省"), opened);

            tap(lists.rvHotPlace, "成都市");
            await(() -> "成都市".contentEquals(city.getText()));
            assertEquals("成都市", city.getText().toString());
            // Two pages, one for the located city and one for 成都市, with the new page selected at
            // index 1.
            assertEquals(2, pages.getAdapter().getItemCount());
            assertEquals(1, pages.getCurrentItem());

            EditCityActivity edit = Robolectric.buildActivity(EditCityActivity.class).setup().get();
            TextView editButton = edit.findViewById(R.id.tv_right);
            editButton.performClick();
            // Checked right after the click with no idle in between, so the label has to change at
            // once.
            assertEquals("完成", editButton.getText().toString());
        } finally {
            flags.setProperty("isWeatherTab", "false");
        }
    }

    /** Adds the places of the city lists that the activity opened since the last call. */
    private static int opened(AddCityActivity add, List<String> places) {
        // Drains every intent recorded since the last call; intents for other activities are read
        // and dropped.
        for (Intent next; (next = shadowOf(add).getNextStartedActivity()) != null; ) {
            if (SecondaryCityActivity.class.getName().equals(next.getComponent().getClassName())) {
                places.add(((Place) next.getParcelableExtra("place")).getName());
            }
        }
        return places.size();
    }

    private static void tap(RecyclerView list, String name) {
        List<?> places = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < places.size(); i++) {
            // Every row with that name is clicked. findViewHolderForAdapterPosition gives null for
            // a row that is not laid out, so the name must be on screen.
            if (name.equals(((Place) places.get(i)).getName())) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
    }

    /** Lets the location, Room and the server answer until the screen shows what is awaited. */
    private static void await(BooleanSupplier shown) throws InterruptedException {
        // Up to 60 rounds of 1.5 s of looper time plus 100 ms of real sleep, which lets work on
        // other threads finish. On timeout it returns quietly, and the assertion that follows
        // reports the failure.
        for (int i = 0; i < 60 && !shown.getAsBoolean(); i++) {
            VariantTabsTest.idle();
            Thread.sleep(100);
        }
    }
}
