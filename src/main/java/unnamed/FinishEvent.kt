package unnamed

/** Asks the city pages still open to close. */
class FinishEvent
