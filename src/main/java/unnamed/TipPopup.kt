/*
 * Wraps a PopupWindow pinned to the top of the activity's window, with chained setters.
 * setContentView sizes it from the given layout params, setStyle sets animation, focus and a
 * transparent background, and show skips a finishing activity or a popup already up, so repeated
 * calls don't stack.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 浮在页面上的提示（例如申请权限时的说明），点一下提示本身交给 listener 处理
 */
class TipPopup(private val activity: Activity) {

    private val window = PopupWindow(activity)

    private var listener: ((TipPopup) -> Unit)? = null

    fun setContentView(view: View, params: ViewGroup.LayoutParams): TipPopup {
        window.contentView = view
        window.width = params.width
        window.height = params.height
        // The listener is read only when the view is tapped, so setListener may come after this
        // call; with none set, a tap does nothing.
        view.setOnClickListener { listener?.invoke(this) }
        return this
    }

    fun setStyle(style: PopupStyle): TipPopup {
        window.animationStyle = style.animationStyle
        window.isFocusable = style.focusable
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return this
    }

    fun setListener(listener: (TipPopup) -> Unit): TipPopup {
        this.listener = listener
        return this
    }

    /**
     * Shown at the top of the anchor's window; nothing happens once the activity is finishing.
     */
    fun show(anchor: View) {
        if (activity.isFinishing || window.isShowing) return
        window.showAtLocation(anchor, Gravity.TOP, 0, 0)
    }

    fun dismiss() {
        if (window.isShowing) window.dismiss()
    }
}
