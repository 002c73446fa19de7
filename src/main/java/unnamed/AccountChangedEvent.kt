package unnamed

/** Posted when the account was bound, unbound, logged out or cancelled. */
data class AccountChangedEvent(val isChanged: Boolean)
