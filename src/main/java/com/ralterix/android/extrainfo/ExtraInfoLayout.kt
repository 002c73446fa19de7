/*
 * Shows a vertical stack of centred text rows, one per ExtraInfo with non-empty text. The bar
 * stays hidden until at least one row exists. Each setExtraInfo call discards the previous rows
 * and rebuilds them, so the children are the only state. Rows that carry a link get their own
 * colour and forward taps to the caller's onClick.
 */
package com.ralterix.android.extrainfo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep

/**
 * 额外信息栏（关于、设置页底部）：每条信息一行居中文字，带链接的一条可点击。
 * 没有信息时整栏隐藏。
 */
class ExtraInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 一条额外信息：显示的文字，以及点击后打开的地址（可为空）
     */
    @Keep
    data class ExtraInfo(val text: String?, val link: String?)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        /**
         * Starts hidden so the bar takes no space before any data is set.
         */
        visibility = GONE
    }

    /**
     * 用 list 重建各行；onClick 只对带链接的行生效
     */
    fun setExtraInfo(list: List<ExtraInfo>, onClick: (ExtraInfo) -> Unit) {
        removeAllViews()
        for (info in list) {
            // Entries with null or empty text give no row even when they have a link, so a list
            // made only of such entries leaves the bar hidden.
            if (info.text.isNullOrEmpty()) continue
            val textView = TextView(context).apply {
                text = info.text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                // 带链接的行用蓝色区分
                setTextColor(if (info.link.isNullOrEmpty()) Color.parseColor("#999999") else Color.parseColor("#3A7BD5"))
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
                setPadding(0, padding, 0, padding)
                // Rows without a link get no click listener, so onClick only ever receives an
                // ExtraInfo whose link is non-empty.
                if (!info.link.isNullOrEmpty()) {
                    setOnClickListener { onClick(info) }
                }
            }
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        visibility = if (childCount > 0) VISIBLE else GONE
    }
}
