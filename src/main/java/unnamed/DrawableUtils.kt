/*
 * Replaces only the left compound drawable of a TextView, reading the current set first.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * TextView 左侧图标（例如协议勾选框）
 */
object DrawableUtils {

    /**
     * 换掉左侧图标，上、右、下的图标保持不变
     */
    @JvmStatic
    fun setLeftDrawable(textView: TextView, @DrawableRes resId: Int) {
        val drawables = textView.compoundDrawables
        // Indices 1 to 3 are top, right and bottom; the new icon is drawn at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(textView.context, resId), drawables[1], drawables[2], drawables[3]
        )
    }
}
