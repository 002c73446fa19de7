package unnamed

/**
 * 空操作。
 */
val SilentAction: () -> Unit = {}
