package unnamed

/** Posted when the user's points changed. */
class PointChangeEvent
