package unnamed

/** A mutable text shared between a countdown dialog and its timer task. */
class ConstellationHolder {
    /**
     * Starts empty, never null.
     */
    var text: String = ""
}
