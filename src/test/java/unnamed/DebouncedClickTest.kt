package unnamed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The click throttle every screen uses: within the interval only the first click acts. */
@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {

    @Test
    fun secondClickWithinTheIntervalGoesToTheRapidAction() {
        val view = View(RuntimeEnvironment.getApplication())
        var runs = 0
        var rapid = 0
        // The arguments are the interval in ms, the action for a rapid click, and the click action
        // last.
        view.setDebouncedClickListener(500L, { rapid++ }) { runs++ }
        view.performClick()
        // This click is 0 ms after the first, well inside 500 ms.
        view.performClick()
        assertEquals(1, runs)
        assertEquals(1, rapid)
        Thread.sleep(550) // the listener reads the wall clock
        view.performClick()
        assertEquals(2, runs)
    }
}
