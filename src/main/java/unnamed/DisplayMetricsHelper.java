/*
 * Singleton of display-size helpers. The static initializer creates INSTANCE and caches the system
 * density once, and dp2px uses that cached value, while sp2px reads scaledDensity again on every
 * call. getRealHeight starts from the context's heightPixels and adds the navigation bar height
 * only when RomUtils.isSupportedRom accepts the ROM and the force_fsg_nav_bar setting is non-zero.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayMetricsHelper {

    public static final DisplayMetricsHelper INSTANCE;
    /**
     * Read from Resources.getSystem once at class load; being static final, it is not refreshed if
     * the system metrics change later.
     */
    private static final float density;

    private DisplayMetricsHelper() {
    }

    /**
     * 导航栏高度，取不到时返回 -1
     */
    private final int getNavigationBarHeight(android.content.Context context) {
        // Looks up the framework dimen by name in the android package; getIdentifier returns 0
        // when it is absent, which turns into -1 here.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ?
                context.getResources().getDimensionPixelSize(resourceId)
                : -1;
    }

    public final int getRealHeight(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        android.util.DisplayMetrics dm = getDisplayMetrics2(context);
        int height = dm.heightPixels;
        // Both checks must hold; otherwise heightPixels is returned unchanged. Example:
        // heightPixels 2200 with a 126px bar gives 2326.
        if (RomUtils.isSupportedRom()) {
            if (hasNavigationBar(context)) {
                height += getNavigationBarHeight(context);
            }
        }
        return height;
    }

    public final android.util.DisplayMetrics getDisplayMetrics2(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Throws if getDisplayMetrics returned null instead of handing a null to callers.
        Intrinsics.checkNotNullExpressionValue(dm, "getDisplayMetrics(...)");
        return dm;
    }

    /**
     * dp 转 px（四舍五入），例如 density 3.0 时 8dp = 24px
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds half up for non-negative values; example: density
        // 2.75 and 10dp gives 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        // Widens to float and reuses the rounding of the float overload.
        return dp2px((float) dpValue);
    }

    /**
     * sp 转 px，随系统字体缩放
     */
    public static int sp2px(float spValue) {
        // Example: scaledDensity 3.45 (density 3.0, font scale 1.15) makes 14sp 48.3, and adding
        // 0.5 then truncating gives 48.
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public final int getScreenWidth(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        android.util.DisplayMetrics dm = getDisplayMetrics2(context);
        return dm.widthPixels;
    }

    /**
     * 读取系统设置 force_fsg_nav_bar 是否开启
     */
    public final boolean hasNavigationBar(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The default of 0 means a missing setting counts as no navigation bar.
        return android.provider.Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
    }


    static {
        // Runs once at class load, before any static method can use density.
        DisplayMetricsHelper displayMetricsHelper = new DisplayMetricsHelper();
        INSTANCE = displayMetricsHelper;
        Resources resources = android.content.res.Resources.getSystem();
        density = resources.getDisplayMetrics().density;
    }
}
