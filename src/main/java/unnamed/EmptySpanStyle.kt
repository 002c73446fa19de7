/*
 * No-op SpannableBuilder block, for callers that require a style argument.
 */
package unnamed

internal val EmptySpanStyle: SpannableBuilder.() -> Unit = {

}
