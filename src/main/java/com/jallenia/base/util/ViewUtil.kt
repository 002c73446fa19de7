/*
 * Helpers that set a view VISIBLE or GONE, or detach it from its parent. Each one does nothing for
 * a null view.
 */
package com.jallenia.base.util

import android.view.View
import android.view.ViewGroup

/**
 * View 显示、隐藏
 */
object ViewUtil {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun showIf(view: View?, show: Boolean) {
        // false uses GONE, so the view takes no layout space.
        if (show) show(view) else hide(view)
    }

    /**
     * Does nothing when the parent is null or not a ViewGroup.
     */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
