package unnamed

/** A screen that runs the start-up flow of PrivacyPermissionHelper.check. */
interface PrivacyPermissionCallback {

    /** The privacy agreement was not accepted yet: show it and call chain.proceed on agreement. */
    fun showAgreementDialog(chain: AgreementChain, forceShow: Boolean)

    /** The agreement is accepted and the permissions are granted. */
    fun onPermissionGranted() {}

    /** The user refused the permissions. */
    fun onPermissionDenied(chain: PermissionChain)
}
