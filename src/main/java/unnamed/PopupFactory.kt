/*
 * Builds a TipPopup for an activity; each call makes a new one.
 */
package unnamed

import android.app.Activity

/**
 * 创建 TipPopup
 */
object PopupFactory {
    @JvmStatic
    fun create(activity: Activity): TipPopup = TipPopup(activity)
}
