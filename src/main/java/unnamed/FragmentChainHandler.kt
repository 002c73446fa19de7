package unnamed

/** The start-up flow as a home fragment handles it (see PrivacyPermissionCallback). */
interface FragmentChainHandler {

    /**
     * Does nothing unless overridden, so a handler with no privacy step can leave it out.
     */
    fun initPrivacyIfAgreed() {}

    fun handleAgreementChain(chain: AgreementChain, partxl: Boolean)

    fun handlePermissionChain(chain: PermissionChain)
}
