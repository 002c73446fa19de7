/*
 * Defines shared color constants parsed once from hex strings when the class loads. The
 * eight-digit value includes an alpha byte, and COLOR_ACCENT reuses the blue value.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorPalette {

    public static final int COLOR_LIGHT_GRAY = Color.parseColor("#dddddd");
    public static final int COLOR_BLUE = Color.parseColor("#83cde6");
    public static final int COLOR_OVERLAY_GRAY = Color.parseColor("#f0cfcfcf");
    public static final int COLOR_MID_GRAY = Color.parseColor("#b5b5b5");
    public static final int COLOR_DARK_GRAY = Color.parseColor("#666666");

    public static final int COLOR_ACCENT = COLOR_BLUE;
}
