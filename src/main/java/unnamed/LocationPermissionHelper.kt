/*
 * Runs the location-access flow for an AdBaseActivity, or for a fragment hosted by one. It checks
 * that the device location service is on, then whether fine location is already granted, and only
 * then asks for the runtime permission. Each result handler does one of three things: it runs the
 * caller's callback, opens the settings prompt with a numeric reason, or asks again. The singleton
 * keeps the last prompt, the settings dialog and the tips helper in shared fields, so each new
 * call replaces what an earlier call stored.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.AdBaseActivity

object LocationPermissionHelper {
    /**
     * Last prompt from showLocationDialog, kept so that a prompt still on screen can be dismissed
     * before the next one replaces it.
     */
    private var locationDialog: Dialog? = null
    /**
     * Last dialog returned by showSettingsDialog, overwritten on every call.
     */
    private var settingsDialog: Dialog? = null

    /**
     * Tips overlay shown while the system permission request is pending; both result handlers
     * unsubscribe it once an answer arrives.
     */
    private var permissionRequest: PermissionTipsHelper? = null

    private fun showLocationDialog(activity: AdBaseActivity<*, *>) {
        // No location prompt opens while FeatureFlags reports an ad on screen.
        if (FeatureFlags.isAdShown()) return
        // A finishing or destroyed activity's window can no longer host a dialog, so the prompt is
        // skipped.
        if (activity.isDestroyed || activity.isFinishing) return
        // 定位授权弹窗显示逻辑
        // 检查是否已经显示过

        if (locationDialog != null && locationDialog!!.isShowing) {
            // Dismissing first keeps two prompts from stacking and avoids losing the only
            // reference to a visible one.
            locationDialog!!.dismiss()
        }
        locationDialog = CommonDialogs.showWelcomeDialog(
            activity,
            allowClick = {
                AppUtil.INSTANCE.toSelfSettingActivity(activity)
            },
        )

    }

    /**
     * The location-service check comes before the permission check, so with location off the
     * settings prompt (reason 1) appears even when permission is already granted. With permission
     * granted, the callback runs at once, after the prompt only when showTip is true.
     */
    fun requestLocationForActivity(
        showTip: Boolean,
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit
    ) {

        //检测gps是否打开
        if (!LocationUtil.isLocationEnabled()) {
            showSettingsDialog(1, showTip, activity, callback)
            return
        }
        //判断是否赋予权限
        if (PermissionUtil.isGranted(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            //定位权限弹窗
            if (showTip) {
                showLocationDialog(activity)
            }

            callback.invoke()
            return
        }
        // Shows a tips overlay for the location permission group before the system dialog and
        // keeps it for the result handler to remove.
        permissionRequest = PermissionTipsHelper(activity).setPermission("android.permission-group.LOCATION").also {
            it.show()
        }

        // Asks for fine and coarse location together, forwarding the outcome with the same
        // callback and showTip.
        PermissionUtil.with(activity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                handlePermissionResult(activity, callback, showTip, allGranted, grantedList, deniedList)
            }
    }

    private fun handlePermissionResult(
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit,
        showTip: Boolean,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Unsubscribed first so the overlay goes away whatever the outcome.
        permissionRequest?.unsubscribe()

        if (allGranted) {

            // After a fresh grant the prompt is shown regardless of showTip, then the callback
            // runs.
            showLocationDialog(activity)

            callback.invoke()
        } else {
            // After a denial, a false rationale flag means the system will not show its dialog
            // again, so only the app settings screen (reason 2) can grant it.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showSettingsDialog(2, showTip, activity, callback)
            } else {
                // The user can still be asked, so the flow restarts from the location-service
                // check; each denial that keeps the rationale flag loops back here.
                requestLocationForActivity(showTip, activity, callback)
            }
        }
    }


    // 基于Fragment
    fun requestLocationForFragment(
        showTip: Boolean,
        fragment: Fragment,
        callback: () -> Unit
    ) {
        // The fragment must be attached to an AdBaseActivity; a null activity or another host type
        // makes this cast throw.
        val activity = fragment.activity as AdBaseActivity<*, *>

        //检测gps是否打开
        if (!LocationUtil.isLocationEnabled()) {
            showSettingsDialog(1, showTip, activity, callback)
            return
        }
        //判断是否赋予权限
        if (PermissionUtil.isGranted(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            //定位权限弹窗
            if (showTip) {
                showLocationDialog(activity)
            }

            callback.invoke()
            return
        }
        permissionRequest = PermissionTipsHelper(activity).setPermission("android.permission-group.LOCATION").also {
            it.show()
        }
        // The request goes through the fragment, while all dialogs use the host activity.
        PermissionUtil.with(fragment)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                handlePermissionResultFragment(activity, callback, showTip, allGranted, grantedList, deniedList)
            }
    }

    private fun handlePermissionResultFragment(
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit,
        showTip: Boolean,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        permissionRequest?.unsubscribe()

        if (allGranted) {

            showLocationDialog(activity)

            callback.invoke()
        } else {
            // Unlike the activity variant, a denial that still allows a rationale ends here with
            // no new request and no callback.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showSettingsDialog(2, showTip, activity, callback)
            }
        }
    }

    //显示设置弹窗
    fun showSettingsDialog(reason: Int, showTip: Boolean, activity: AdBaseActivity<*, *>, callback: () -> Unit) {
        // The reason chooses the left button's action: 1 opens the system location settings, 2
        // opens this app's settings, 3 restarts the activity request flow, and any other value
        // does nothing.
        settingsDialog = CommonDialogs.showRewardDialog(
            activity,
            object : CommonDialogs.DialogClickListener {
                override fun onLeftClick() {
                    when (reason) {
                        1 -> {
                            LocationUtil.openGpsSettings(activity)
                        }

                        2 -> {
                            AppUtil.INSTANCE.toSelfSettingActivity(activity)
                        }

                        3 -> {
                            // Always the activity-based flow, even when the caller came through
                            // the fragment path.
                            requestLocationForActivity(showTip, activity, callback)
                        }

                    }
                }

                override fun onRightClick() {
                    // The right button falls back to the location prompt, which opens the app
                    // settings on allow.
                    showLocationDialog(activity)
                }
            }
        )
    }
}
