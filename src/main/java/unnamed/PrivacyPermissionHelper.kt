package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.ToastUtil

/**
 * Start-up flow of a home screen: first the privacy agreement (stored as "has_show_agreement"
 * once accepted), then the location permission the calendar's city weather needs.
 */
object PrivacyPermissionHelper {

    private const val KEY_AGREEMENT = "has_show_agreement"
    private const val TAG = "PrivacyPermissionHelper"
    private val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun check(activity: FragmentActivity, callback: PrivacyPermissionCallback) {
        // forceShow is always true here, so the agreement is shown whenever the flag is not
        // stored.
        if (CacheUtil.getSharedPreferencesBoolean(KEY_AGREEMENT, false)) {
            requestPermissions(activity, callback)
        } else {
            // The screen's afterCall runs first, and only then are the permissions requested.
            callback.showAgreementDialog({ afterCall ->
                afterCall()
                requestPermissions(activity, callback)
            }, true)
        }
    }

    /** The same flow for a home fragment; its privacy-dependent setup runs once the agreement stands. */
    fun check(activity: FragmentActivity, handler: FragmentChainHandler) {
        // Runs before the agreement and again after it, so it must cope with being called twice.
        handler.initPrivacyIfAgreed()
        check(activity, object : PrivacyPermissionCallback {
            override fun showAgreementDialog(chain: AgreementChain, forceShow: Boolean) =
                handler.handleAgreementChain({ afterCall ->
                    chain.proceed {
                        afterCall()
                        handler.initPrivacyIfAgreed()
                    }
                }, forceShow)

            override fun onPermissionDenied(chain: PermissionChain) = handler.handlePermissionChain(chain)
        })
    }

    private fun requestPermissions(activity: FragmentActivity, callback: PrivacyPermissionCallback) {
        // Both the fine and the coarse permission must be held. Coarse alone counts as not
        // granted.
        val granted = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            callback.onPermissionGranted()
            return
        }
        // A finishing activity or saved state ends the flow here, and neither callback runs.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        val request = PermissionRequestFragment()
        request.onResult = { allGranted ->
            if (allGranted) callback.onPermissionGranted() else callback.onPermissionDenied(DeniedChain)
        }
        // The fragment has no view. It exists only so its launcher is registered during its
        // creation.
        activity.supportFragmentManager.beginTransaction().add(request, TAG).commitAllowingStateLoss()
    }

    /** After a refusal the flow ends; no reward video can be played in this build (no ad). */
    private object DeniedChain : PermissionChain {
        override fun onDenied() {}

        override fun requestReward(onReward: () -> Unit) {
            // Only the toast appears, and onReward never runs.
            ToastUtil.showShort("暂无广告，请稍后再试")
        }
    }

    /** Asks for the permissions once, reports the answer and removes itself. */
    class PermissionRequestFragment : Fragment() {

        /**
         * A plain field, not kept across re-creation, so a restored fragment finds it null.
         */
        var onResult: ((Boolean) -> Unit)? = null

        /**
         * A field initializer runs before onCreate, which registerForActivityResult requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = onResult
            // Cleared before reporting so that a repeated result reports nothing.
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // An empty result, as when the request is cancelled, counts as denied.
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (onResult == null) {
                // Re-created by the system without a caller: nothing to report to.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(PERMISSIONS)
            }
        }
    }
}
