/*
 * Permission step for all-files storage access. Every path through request ends in finish(), so it
 * never prompts; the required flag, the API 30 check and the grant check only choose which branch
 * gets there. On denial it sends the user to settings through the shared builder.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ManageStoragePermissionRequest extends PermissionRequest {
    public static final Companion Companion = new Companion(null);

    public ManageStoragePermissionRequest(PermissionBuilder permissionBuilder) {
        super(permissionBuilder);
        Intrinsics.checkNotNullParameter(permissionBuilder, "permissionBuilder");
    }

    @Override
    public void onDenied(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // Passes itself to the builder as the request that opened settings.
        permissionBuilder.openSettings(this);
    }

    @Override
    public void request() {
        if (permissionBuilder.isRequired() && Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                finish();
                return;
            }
            finish();
            return;
        }
        finish();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
