package unnamed

/**
 * Handle of the agreement step of the start-up flow (PrivacyPermissionHelper): the screen shows
 * its privacy dialog and calls proceed once the user agreed; afterCall runs, then the flow goes on.
 */
fun interface AgreementChain {
    /**
     * A single abstract method, so a Kotlin lambda can stand for the chain.
     */
    fun proceed(afterCall: () -> Unit)
}
