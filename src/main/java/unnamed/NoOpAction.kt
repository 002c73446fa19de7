package unnamed

/**
 * 空操作。
 */
val NoOpAction: () -> Unit = {}
