/*
 * Builds a centered message TextView with near-white text on a translucent dark rounded
 * background, sized to wrap its content and raised by a small elevation. Each visual property
 * comes from its own protected method, so a subclass can change one aspect by overriding that
 * method while VXB1rz9 keeps the assembly order. Sizes are given in sp or dp and converted to
 * pixels with the context's display metrics.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class DefaultMessageViewFactory implements rXF {

    @Override
    public TextView VXB1rz9(Context context) {
        TextView textView = new TextView(context);
        // Using the framework message id lets callers find the text view by android.R.id.message.
        textView.setId(android.R.id.message);
        textView.setGravity(getGravity(context));
        textView.setTextColor(getTextColor(context));
        // getTextSize already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        int paddingHorizontal = getHorizontalPadding(context);
        int paddingVertical = getVerticalPadding(context);
        // Relative padding swaps start and end in right-to-left layouts. With equal horizontal
        // values this only matters when a subclass overrides the padding.
        textView.setPaddingRelative(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(createBackground(context));
        textView.setZ(getElevation(context));
        return textView;
    }


    protected int getTextColor(Context context) {
        // Alpha 0xEE over white gives text that is almost opaque.
        return 0xEEFFFFFF;
    }

    protected float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    protected int getGravity(Context context) {
        return Gravity.CENTER;
    }

    protected Drawable createBackground(Context context) {
        GradientDrawable background = new GradientDrawable();
        // 0x88000000 is black at alpha 0x88, roughly 53% opacity.
        background.setColor(0x88000000);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return background;
    }

    protected int getHorizontalPadding(Context context) {
        // The cast truncates fractional pixels. For example, 24 dp at density 2.625 is exactly 63
        // px, while at density 1.33 it becomes 31 px instead of 31.92.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    protected int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    protected float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

}
