package unnamed

/** Posted when the membership decides whether ads show: isOpen is false for members. */
data class AdSwitchEvent(val isOpen: Boolean)
