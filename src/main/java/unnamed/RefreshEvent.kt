package unnamed

/**
 * Posted after a login succeeded. type tells how the user logged in: 0 WeChat, 1 SMS code,
 * 2 password, 3 one-click, 5 WeChat bound from the ad/VIP dialog. checkVh is the flag the caller
 * passed along with the login (e.g. a pending test result is to be submitted again).
 */
data class RefreshEvent(val type: Int = 0, val checkVh: Boolean = false) {

    /** Only a completed login posts this event. */
    val isSuccess: Boolean get() = true

    /**
     * True only when the caller passed checkVh with the login. isSuccess alone never triggers a
     * refresh.
     */
    fun shouldRefresh(): Boolean = checkVh
}
