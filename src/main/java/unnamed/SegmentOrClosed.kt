package unnamed

/**
 * Reference identity, so only the Symbols.closed instance itself matches.
 */
internal fun isClosedSentinel(x: Any?): Boolean = x === Symbols.closed

/**
 * Cast segment or closed sentinel to segment.
 */
internal fun Any?.requireSegment(): ListSegment =
    if (this === Symbols.closed) error("Does not contain segment") else this as ListSegment

@Suppress("NOTHING_TO_INLINE")
internal inline fun Any?.identity(): Any? = this
