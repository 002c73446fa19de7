/*
 * Checks that the dream-group rows are unchanged when the view model hands its kept list to the
 * observer again. The test polls until the recycler adapter reports rows. It then sets the
 * LiveData to its own current value and compares the row count. The rows helper reads the
 * adapter's item count and treats a missing adapter as zero.
 */
package com.jallenia.calendar.ui.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.almanac.activity.JiemengActivity;
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengViewModel;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The dream groups keep their rows when the screen is rebuilt, as after a rotation, from the list its view model kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class JiemengActivityTest {

    @Test
    public void aRebuiltScreenShowsTheSameRows() throws Exception {
        ActivityController<JiemengActivity> controller = Robolectric.buildActivity(JiemengActivity.class).setup();
        int rows = 0;
        // Stops at the first non-zero count, after at most 30 rounds. The real sleep gives
        // background loading time, because idleFor only advances the main looper's clock.
        for (int i = 0; i < 30 && rows == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows = rows(controller.get());
        }
        assertTrue(rows > 2);
        // a rebuilt screen's observer is handed the list the view model kept
        MutableLiveData<List<JiemengGroup>> groups = new ViewModelProvider(controller.get()).get(JiemengViewModel.class).getMJiemengGroupList();
        // Setting the same list sends it again to the active observer, as a rebuilt screen's
        // observer would receive it. An observer that added rows instead of replacing them would
        // make the count differ.
        groups.setValue(groups.getValue());
        assertEquals(rows, rows(controller.get()));
    }

    private static int rows(JiemengActivity activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
