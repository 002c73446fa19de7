package unnamed

/** Posted when an Alipay payment succeeded. */
data class ZfbPayEvent(val type: Int)
