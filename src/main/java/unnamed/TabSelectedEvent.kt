package unnamed

/** Posted when the main page switched to the tab at position. */
data class TabSelectedEvent(val position: Int)
