package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Supplies one shared circle drawable, tinted with a fixed color, that is reconfigured on each
 * call to show a day's level as text, with alpha scaled by width over height.
 */
public class LevelTextDrawable implements DrawableFactory {
    private CircleDrawable circle;
    private int maxAlpha;

    public LevelTextDrawable(float radius, final int color, int maxAlpha) {
        this.maxAlpha = maxAlpha;
        this.circle = new CircleDrawable(radius);
        this.circle.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public Drawable getDrawable(CalendarDay day, int width, int height) {
        // Integer arithmetic: maxAlpha 255, width 50, height 100 gives 255 * 50 / 100 = 127. A
        // height of zero throws ArithmeticException.
        this.circle.setAlpha(this.maxAlpha * width / height);
        this.circle.setText(String.valueOf(day.getLevel()));
        // The same instance is returned each time, so earlier callers see later alpha and text
        // changes.
        return this.circle;
    }
}
