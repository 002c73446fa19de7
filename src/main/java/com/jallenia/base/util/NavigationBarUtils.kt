/*
 * Reads the bottom inset of the navigation bars from the decor view's root insets.
 */
package com.jallenia.base.util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 导航栏
 */
object NavigationBarUtils {
    /** 当前显示的导航栏高度（px），没有导航栏时为 0 */
    @JvmStatic
    fun getCurrentNavigationBarHeight(activity: Activity): Int {
        // Insets are null before the view is attached, which gives 0.
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }
}
