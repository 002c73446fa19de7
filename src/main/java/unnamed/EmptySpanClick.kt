package unnamed

/**
 * An empty SpannableBuilder block for when no action is wanted.
 */
internal val EmptySpanClick: SpannableBuilder.() -> Unit = {}
