package unnamed

/** Posted when a doubled sign-in reward was received. */
class DoubleSignEvent
