package unnamed

/** A mutable count shared between a countdown dialog and its timer task. */
class LoadCounter {
    /**
     * This is a plain field with no locking or volatile. It starts at zero.
     */
    var count: Int = 0
}
