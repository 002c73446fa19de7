/*
 * Checks that the pairing screen's two wheels start on the indices its match button sends. The
 * activity is built, and 1.5 s of looper time passes so its delayed setup runs. The icon is then
 * clicked, and the recorded intent's GirlConstellationIndex and BoyConstellationIndex extras are
 * compared with the primary and secondary wheels' current items.
 */
package com.jallenia.calendar.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.contrarywind.view.WheelView;
import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.ConstellationPairingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pairing screen's wheels show the signs that its match button sends before either is turned. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ConstellationPairingWheelsTest {

    @Test
    public void wheelsStartAtTheSignsThatMatchSends() {
        ConstellationPairingActivity pairing = Robolectric.buildActivity(ConstellationPairingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        pairing.findViewById(R.id.imageIcon).performClick();
        // Robolectric records startActivity calls instead of launching them; this takes the next
        // recorded intent.
        Intent match = shadowOf(pairing).getNextStartedActivity();
        assertEquals(match.getIntExtra("GirlConstellationIndex", -1), ((WheelView) pairing.findViewById(R.id.wheelViewPrimary)).getCurrentItem());
        assertEquals(match.getIntExtra("BoyConstellationIndex", -1), ((WheelView) pairing.findViewById(R.id.wheelViewSecondary)).getCurrentItem());
    }
}
