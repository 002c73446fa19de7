package unnamed

/** Posted after the user logged out. */
class LogoutEvent
