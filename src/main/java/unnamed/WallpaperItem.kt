package unnamed

/**
 * One picture in a wallpaper grid; tag "ad" marks a slot an ad takes. resId is a bundled image,
 * -1 when the picture has none.
 */
data class WallpaperItem(
    var id: String = "",
    var url: String = "",
    var title: String = "",
    var subtitle: String = "",
    var isFeatured: Boolean = false,
    var isVideo: Boolean = false,
    var tag: String = "",
    var resId: Int = -1
)
