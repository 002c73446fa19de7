package unnamed

/** One picture in a wallpaper grid; tag "ad" marks a slot an ad takes. */
data class WallpaperItem(
    var id: String = "",
    var url: String = "",
    var title: String = "",
    var subtitle: String = "",
    var isFeatured: Boolean = false,
    var isVideo: Boolean = false,
    var tag: String = ""
)
