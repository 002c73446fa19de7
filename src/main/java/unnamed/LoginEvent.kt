package unnamed

/**
 * Result of a WeChat authorization. type 1 carries the auth code; source is the state passed to
 * sendAuth, so a screen can tell its own request apart. type 3 asks for the membership to be read
 * again.
 */
data class LoginEvent(val type: Int, val code: String = "", val source: String = "")
