package unnamed

/**
 * An empty SpanScope block for when no action is wanted.
 */
internal val EmptySpanClick: SpanScope.() -> Unit = {}
