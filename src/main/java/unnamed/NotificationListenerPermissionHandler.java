/*
 * Special-cases the notification listener binding permission and hands every other permission to
 * BasePermissionHandler. When ContextUtils.isPermission matches it, the granted state comes from
 * NotificationListenerUtils.isEnabled and the request intent from its settings intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

class NotificationListenerPermissionHandler extends BasePermissionHandler {
    NotificationListenerPermissionHandler() {
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        return ContextUtils.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") ? NotificationListenerUtils.isEnabled(context) : super.hasPermission(context, permission);
    }

    /**
     * No rationale is shown for it; access is switched on in the settings screen that
     * getPermissionIntent opens.
     */
    @Override
    public boolean shouldShowRationale(Activity activity, String permission) {
        return ContextUtils.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") ? false : super.shouldShowRationale(activity, permission);
    }

    @Override
    public Intent getPermissionIntent(Context context, String permission) {
        return ContextUtils.isPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") ? NotificationListenerUtils.getSettingsIntent(context) : super.getPermissionIntent(context, permission);
    }
}
