/*
 * Animation resource and focusability of a popup; of ignores its activity argument.
 */
package unnamed

import android.app.Activity

/**
 * TipPopup 的样式：淡入淡出；不抢焦点，页面（和系统权限弹窗）照常响应
 */
class PopupStyle(val animationStyle: Int, val focusable: Boolean) {
    companion object {
        @JvmStatic
        fun of(activity: Activity): PopupStyle = PopupStyle(android.R.style.Animation_Toast, false)
    }
}
