package unnamed

/** Result of a payment; type 3 is a completed payment. */
data class PayEvent(val type: Int)
