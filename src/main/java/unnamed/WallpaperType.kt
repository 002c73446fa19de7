package unnamed

/** Where a downloaded picture is set as wallpaper. */
enum class WallpaperType {
    /**
     * This is the only constant. Adding one affects every exhaustive when over this type.
     */
    DesktopWallpaper
}
