package unnamed

import androidx.annotation.DrawableRes

/**
 * Icons of the "My" page's entries (MyItemModel.iconUrl): a drawable resource id, which the grid's
 * Glide call loads like an image URL.
 */
object ResourceHelper {
    /**
     * The id is returned boxed as Any so it can sit where an image URL goes. Glide loads an Int as
     * a drawable resource.
     */
    fun getIcon(@DrawableRes resId: Int): Any = resId
}
