package unnamed

/** Asks the psychological-test lists to reload. */
class TestingEvent
