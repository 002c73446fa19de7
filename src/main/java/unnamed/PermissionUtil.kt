/*
 * Runs Android runtime permission requests through the activity's ActivityResultRegistry. with
 * wraps an activity, or a fragment's host activity, in a PermissionRequest; permissions sets the
 * list, and request launches a one-off registration for the missing ones. The answer is rebuilt
 * from the grant state of every listed permission, and the PermissionCallback overload splits it
 * into granted and denied calls. requestCount, shared by all requests, gives each registration its
 * own key.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * 运行时权限：PermissionUtil.with(activity).permissions(...).request { allGranted, grantedList, deniedList -> }
 * 走 Android 自己的权限申请（ActivityResultRegistry）
 */
object PermissionUtil {

    private val requestCount = AtomicInteger()

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun with(activity: FragmentActivity): PermissionRequest = PermissionRequest(activity)

    @JvmStatic
    fun with(fragment: Fragment): PermissionRequest = PermissionRequest(fragment.requireActivity())

    /**
     * Keys run "PermissionUtil#0", "PermissionUtil#1" and so on.
     */
    internal fun nextKey(): String = "PermissionUtil#" + requestCount.getAndIncrement()
}

/**
 * 申请结果：全部通过、已通过的、被拒绝的
 */
fun interface PermissionResultCallback {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}

/**
 * 分开回调通过与拒绝；doNotAskAgain 表示系统不会再弹出申请（只能去设置里打开）
 */
interface PermissionCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}

class PermissionRequest(private val activity: FragmentActivity) {

    private var permissions: List<String> = emptyList()

    fun permissions(vararg permissions: String): PermissionRequest {
        // Replaces any earlier list; with an empty list, request reports all granted at once.
        this.permissions = permissions.toList()
        return this
    }

    /**
     * Already held permissions are not asked again; if all are held the callback runs at once.
     */
    fun request(callback: PermissionResultCallback) {
        val missing = permissions.filterNot { PermissionUtil.isGranted(activity, it) }
        if (missing.isEmpty()) {
            callback.onResult(true, permissions, emptyList())
            return
        }
        // Declared before register so the result lambda can reach the launcher and unregister it.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry directly, without a lifecycle owner, leaves unregistering to
        // the caller, done first in the lambda.
        launcher = activity.activityResultRegistry.register(
            PermissionUtil.nextKey(), ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            // Checks every listed permission, not just those launched: with A held and B refused,
            // granted is [A], denied [B], allGranted false.
            val granted = permissions.filter { PermissionUtil.isGranted(activity, it) }
            val denied = permissions.filterNot { PermissionUtil.isGranted(activity, it) }
            callback.onResult(denied.isEmpty(), granted, denied)
        }
        launcher.launch(missing.toTypedArray())
    }

    fun request(callback: PermissionCallback) {
        // A partial grant calls both onGranted and onDenied; each runs only for a non-empty list.
        request { allGranted, grantedList, deniedList ->
            if (grantedList.isNotEmpty()) {
                callback.onGranted(grantedList, allGranted)
            }
            if (deniedList.isNotEmpty()) {
                // Denied with no rationale to show means the system will not ask again.
                val doNotAskAgain = deniedList.none {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                }
                callback.onDenied(deniedList, doNotAskAgain)
            }
        }
    }
}
