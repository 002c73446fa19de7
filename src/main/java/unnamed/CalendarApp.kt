package unnamed

import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.main.MainActivity

/** Application-wide activity handling. */
object CalendarApp {

    /** Closes every open activity except the main page, so the user lands back on it. */
    @JvmStatic
    fun finishAllActivitiesExcept() {
        // Activities already finishing are skipped, so finish is not called on them twice.
        Utils.getActivityList()
            .filter { it !is MainActivity && !it.isFinishing }
            .forEach { it.finish() }
    }
}
