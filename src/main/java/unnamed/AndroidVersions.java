/*
 * Reports whether the running device's API level is Android 9 (P) or newer.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersions {
    public static boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
