/*
 * Starts CharacterTestResultActivity with twelve comma-separated answers, waits for its result
 * list to fill, then checks that the shown type ends in ESTJ and that the list holds two rows, the
 * first titled 性格特点.
 */
package com.ralterix.android.tools.charactertest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.App;
import com.jallenia.calendar.ReplacementServer;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The result of the twelve answers: the server's type, and its 性格特点 rows listed one under another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CharacterTestResultActivityTest {

    /**
     * A class rule, so one ReplacementServer wraps all the tests of this class together rather
     * than each test apart.
     */
    @ClassRule
    public static final ReplacementServer SERVER = new ReplacementServer();

    @Test
    public void resultListsTheTypeAndEachCharacteristic() throws Exception {
        Intent answers = new Intent(RuntimeEnvironment.getApplication(), CharacterTestResultActivity.class)
                .putExtra("answers", "E,S,T,J,E,S,T,J,I,N,F,P");
        Activity result = Robolectric.buildActivity(CharacterTestResultActivity.class, answers).setup().get();
        TextView type = result.findViewById(R.id.occupationText);
        RecyclerView rows = result.findViewById(R.id.characteristicList);
        // Polls up to 50 rounds, each sleeping 100 ms and advancing the main looper 100 ms, and
        // stops once the list has a row.
        for (int i = 0; i < 50 && rows.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Only the last four characters are compared, so any label before the type is allowed.
        assertEquals("ESTJ", type.getText().toString().substring(type.length() - 4));
        assertEquals(2, rows.getChildCount());
        assertEquals("性格特点", ((TextView) rows.getChildAt(0).findViewById(R.id.resultTitle)).getText().toString());
    }
}
