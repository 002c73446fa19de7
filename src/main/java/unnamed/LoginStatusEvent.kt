package unnamed

/** Posted when the login state is known; isLogin is true once logged in. */
data class LoginStatusEvent(val isLogin: Boolean)
