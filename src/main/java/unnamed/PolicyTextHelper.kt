package unnamed

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Colours every 《title》 in a TextView's text and makes it tappable; a tap hands the title,
 * brackets included, to onLinkClick.
 */
object PolicyTextHelper {
    /**
     * A 《 without a closing 》 is not matched and stays plain text.
     */
    private val TITLE = Regex("《[^》]*》")

    fun highlight(textView: TextView, color: Int, onLinkClick: (String) -> Unit) {
        // toString drops any styling the text already had.
        val text = textView.text.toString()
        textView.text = buildSpan {
            var start = 0
            TITLE.findAll(text).forEach { match ->
                appendText(text.substring(start, match.range.first))
                appendSpan(match.value) {
                    color(color)
                    onClick { onLinkClick(match.value) }
                }
                // range.last is inclusive, so + 1 is the first character after 》.
                start = match.range.last + 1
            }
            appendText(text.substring(start))
        }
        // ClickableSpans need LinkMovementMethod; the transparent highlight hides the tap flash.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
