package unnamed

/** Posted when the user's gold (points) changed. */
class GoldChangedEvent
