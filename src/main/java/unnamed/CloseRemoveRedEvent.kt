package unnamed

/** Asks the weather page to hide its red-packet entry. */
class CloseRemoveRedEvent
