package unnamed

import android.app.Activity
import com.jallenia.base.util.LogUtil

/**
 * Event statistics (友盟埋点). The statistics SDK is not part of this build, so each event is
 * written to the log under the tag "Analytics".
 */
object Analytics {

    @JvmStatic
    fun onEvent(eventId: String) {
        // The event id is the whole log message.
        LogUtil.d("Analytics", eventId)
    }

    /** A page event named after the activity. */
    @JvmStatic
    fun track(activity: Activity) = onEvent(activity.javaClass.simpleName)

    /**
     * The life-index types, in the order of the home weather's life list; each is the item's
     * event key and the lifeIndexType LifeDetailActivity opens.
     */
    @JvmStatic
    fun umengKeys(): List<String> =
        listOf("airing", "dressing", "flu", "morningSport", "travel", "umbrella", "uv", "fishing")
}
