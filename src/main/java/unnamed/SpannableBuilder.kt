/*
 * A text buffer that is also its own builder: style properties are only recorded until finish()
 * turns them into spans over all text so far. A child builder takes its parent's defaultStyle, and
 * build() copies the text and spans into a SpannedString. finish() must therefore run before
 * build(), or the copy has no styles.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * 富文本构建器：appendText 追加普通文字，appendSpan(text) { ... } 追加一段带样式的文字。
 * 样式（颜色、字号、字体、点击、删除线/下划线）在 finish() 时作用到本段的全部文字上。
 */
class SpannableBuilder(parent: SpannableBuilder? = null) : SpannableStringBuilder() {

    /** 文字颜色 */
    var textColor: Int? = null

    /** 字号（px） */
    var textSize: Int? = null

    /**
     * finish() applies only this typeface's style (bold, italic) as a StyleSpan, not its font
     * family.
     */
    var typeface: Typeface? = null

    /** 点击事件，需要 TextView 设置 LinkMovementMethod */
    var clickAction: (() -> Unit)? = null

    /** "line-through" 删除线，"underline" 下划线 */
    var textDecoration: String? = null

    /**
     * 设置时立即作用到本段，之后 init 里设置的样式会覆盖它；子段沿用父段的默认样式
     */
    var defaultStyle: (SpannableBuilder.() -> Unit)? = parent?.defaultStyle
        set(value) {
            // The style runs on every assignment, so values it sets can be overwritten by later
            // settings; assigning null runs nothing and keeps earlier values.
            field = value
            value?.invoke(this)
        }

    /**
     * A property initializer bypasses the custom setter, so the inherited default style is invoked
     * here explicitly.
     */
    init {
        parent?.defaultStyle?.invoke(this)
    }

    fun color(color: Int?) {
        textColor = color
    }

    fun onClick(action: () -> Unit) {
        clickAction = action
    }

    fun appendText(text: CharSequence): SpannableBuilder {
        append(text)
        return this
    }

    fun appendSpan(text: CharSequence, init: SpannableBuilder.() -> Unit = {}): SpannableBuilder =
        SpannedStringKt.appendSpan(this, text, init)

    /**
     * 把样式作用到当前全部文字上
     */
    fun finish() {
        val end = length
        // An empty buffer gets no spans, because Android rejects a zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE span.
        if (end == 0) return
        // EXCLUSIVE_EXCLUSIVE keeps text appended after finish() outside these spans.
        textColor?.let { setSpan(ForegroundColorSpan(it), 0, end, SPAN_EXCLUSIVE_EXCLUSIVE) }
        textSize?.let { setSpan(AbsoluteSizeSpan(it), 0, end, SPAN_EXCLUSIVE_EXCLUSIVE) }
        typeface?.let { setSpan(StyleSpan(it.style), 0, end, SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Any other textDecoration value adds no decoration.
        when (textDecoration) {
            "line-through" -> setSpan(StrikethroughSpan(), 0, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            "underline" -> setSpan(UnderlineSpan(), 0, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without a click action, finish() stops here, after the other spans are set.
        val action = clickAction ?: return
        // Read once here, so the clickable span keeps the colour that was set when finish() ran.
        val color = textColor
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                // Keeps the span's own colour and draws no link underline.
                if (color != null) ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The copy holds only the text and spans present when build() is called.
     */
    fun build(): CharSequence = SpannedString(this)

    companion object {
        /** buildSpan 创建的构建器的默认样式 */
        var defaultStyle: (SpannableBuilder.() -> Unit)? = null
    }
}

/**
 * 构建富文本：init 里追加文字和样式段，结束时 finish
 */
fun buildSpan(init: SpannableBuilder.() -> Unit): SpannableBuilder = SpannedStringKt.buildSpan(init)

/**
 * 最多保留前 maxLines 行
 */
fun String.limitLines(maxLines: Int): String = lines().take(maxLines).joinToString("\n")
