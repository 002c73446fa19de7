/*
 * Adapts a StartupInterceptor to PrivacyPermissionHelper's callback. The agreement request,
 * permission grant and permission denial each go to the matching interceptor method.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/** Runs the start-up flow of PrivacyPermissionHelper for a StartupInterceptor. */
object StartupFlow {

    fun attach(activity: FragmentActivity, interceptor: StartupInterceptor) {
        PrivacyPermissionHelper.check(activity, object : PrivacyPermissionCallback {
            override fun showAgreementDialog(chain: AgreementChain, forceShow: Boolean) =
                interceptor.onAgreementRequired(chain, forceShow)

            // The interceptor's onInit does nothing unless the screen overrides it.
            override fun onPermissionGranted() = interceptor.onInit()

            override fun onPermissionDenied(chain: PermissionChain) =
                interceptor.onPermissionRequested(chain)
        })
    }

    /**
     * Calls attach with the same arguments; it adds no default of its own.
     */
    fun attachDefault(activity: FragmentActivity, interceptor: StartupInterceptor) =
        attach(activity, interceptor)
}
