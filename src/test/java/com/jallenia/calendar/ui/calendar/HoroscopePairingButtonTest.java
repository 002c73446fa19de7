/*
 * Opens HoroscopeActivity for the sign at index 4 and lets 1.5 s of looper time pass so posted
 * setup runs. It then checks the pairing button's label and that clicking the button starts
 * ConstellationPairingActivity. The started screen is read from the Robolectric shadow's record of
 * startActivity calls, so nothing is actually launched.
 */
package com.jallenia.calendar.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.activity.ConstellationPairingActivity;
import com.jallenia.calendar.ui.calendar.activity.HoroscopeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The horoscope's 星座配对 button opens the pairing screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HoroscopePairingButtonTest {

    @Test
    public void pairingButtonOpensThePairingScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeActivity.class).putExtra("ConstellationIndex", 4);
        HoroscopeActivity horoscope = Robolectric.buildActivity(HoroscopeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        TextView button = horoscope.findViewById(R.id.pairingButton);
        // The label is checked before the click, so the click is known to land on the 星座配对 button.
        assertEquals("星座配对", button.getText().toString());
        button.performClick();
        assertEquals(ConstellationPairingActivity.class.getName(), shadowOf(horoscope).getNextStartedActivity().getComponent().getClassName());
    }
}
