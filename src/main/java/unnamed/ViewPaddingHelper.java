/*
 * Sets the same padding on all four sides, converted from dp to pixels, replacing the view's
 * current padding.
 */
package unnamed;

import android.view.View;

/**
 * 给 View 四周加同样的内边距（dp）
 */
public final class ViewPaddingHelper {

    private ViewPaddingHelper() {
    }

    public static void applyPadding(View view, int dp) {
        int padding = DisplayMetricsHelper.dp2px(dp);
        view.setPadding(padding, padding, padding, padding);
    }
}
