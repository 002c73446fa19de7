package unnamed

/**
 * Whether the screen resumed next shows an insert ad: set when an activity finishes, read and
 * cleared by the activity that comes back to the front.
 */
object StarPrefs {

    /**
     * The JvmName annotations keep Java callers on isPendingAdShow and setPendingAdShow.
     */
    @get:JvmName("isPendingAdShow")
    @set:JvmName("setPendingAdShow")
    var pendingAdShow: Boolean = false
}
