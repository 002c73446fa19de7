package unnamed

import android.view.View

/**
 * Ad views loaded ahead of time, kept for the screen that shows them next; MainActivity drops them
 * when it closes. No ad network answers in this build, so nothing is ever put in.
 */
object AdCache {
    private val views = HashMap<String, View>()

    /**
     * Removes every entry; on an empty cache this does nothing.
     */
    fun clear() {
        views.clear()
    }
}
