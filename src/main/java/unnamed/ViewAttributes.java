/*
 * Plain mutable holder of view appearance settings: sizes, colors, drawables, state flags,
 * transforms, padding, margins, text and divider options. It has no behavior. Every field is
 * public and starts at the Java default (0, 0.0f, false or null) until a caller sets it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ViewAttributes {
    public int maxHeight;
    public int maxLines;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public int rowCount;
    public int textColor;
    public int tintColor;
    public int titleTextSize;

    public Drawable background;
    public Drawable border;
    public Drawable cursorDrawable;
    public Drawable divider;
    public Drawable foreground;
    public Drawable icon;
    public Drawable overlay;
    public Drawable placeholder;
    public Drawable thumb;

    public boolean clickable;
    /**
     * Defaults to false, unlike a new View, which starts enabled.
     */
    public boolean enabled;
    public boolean focusable;
    public boolean longClickable;

    public String hint;
    public boolean selected;
    /**
     * Defaults to 0.0f, as do scaleX and scaleY, whereas a View's own defaults for these are 1.
     */
    public float alpha;
    public float elevation;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float zOrderTop;

    public boolean checked;
    public boolean pressed;

    /**
     * Left at 0, which equals View.VISIBLE.
     */
    public int visibility;

    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;

    public int cornerSize;
    public int radius;

    public int lineSpacing;
    public int gravity;

    public int startIndex;

    public int endIndex;

    public int labelResId;

    public int rippleColor;

    public String text;
    public String subText;

    public int subTextColor;
    public int subTextSize;
    public int iconWidth;
    public int iconHeight;
    public int iconPadding;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int backgroundColor;
    public int dividerColor;
    public int dividerHeight;

    public boolean showIcon;
    public boolean showDivider;
    public boolean singleLine;

    public float letterSpacing;
}
