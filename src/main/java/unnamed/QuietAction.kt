package unnamed

/**
 * 空操作。
 */
val QuietAction: () -> Unit = {}
