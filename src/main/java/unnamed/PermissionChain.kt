package unnamed

/**
 * Handle given to a screen when the user refused the start-up permissions. onDenied ends the
 * flow; requestReward asks for a reward video and runs onReward only when the video completed.
 */
interface PermissionChain {
    fun onDenied()

    /**
     * An implementation may have no video at all, and then onReward is never called.
     */
    fun requestReward(onReward: () -> Unit)
}
