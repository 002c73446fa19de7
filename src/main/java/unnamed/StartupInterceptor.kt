package unnamed

/** The start-up flow as StartupFlow hands it to a screen (see PrivacyPermissionCallback). */
interface StartupInterceptor {

    /**
     * Called once permissions are granted. The default does nothing.
     */
    fun onInit() {}

    fun onAgreementRequired(chain: AgreementChain, forcePrivacy: Boolean)

    fun onPermissionRequested(chain: PermissionChain)
}
