/*
 * Holds toast settings (view, duration, gravity with offsets, margins and window animation) as
 * plain fields behind the ToastContract setters, and leaves showing the toast to subclasses.
 * Setting a view also caches a text view that findTextView locates inside it. setText writes only
 * to that cached view, so setView must come first or the text is lost.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractToast implements ToastContract {

    private View view;
    private TextView textView;
    private int duration;
    private int gravity;
    private int xOffset;
    private int yOffset;
    private float horizontalMargin;
    private float verticalMargin;
    /**
     * Starts as the platform's standard toast animation style, and no method here changes it.
     */
    private int animation = android.R.style.Animation_Toast;
    /**
     * Default short and long display times, exposed only through their getters and never compared
     * with the stored duration.
     */
    private int shortDuration = 2000;
    private int longDuration = 3500;

    public int getShortDuration() {
        return shortDuration;
    }

    public int getLongDuration() {
        return longDuration;
    }

    public View getView() {
        return view;
    }

    @Override
    public void setView(View view) {
        this.view = view;
        // A null view clears the cached text view as well, so later setText calls do nothing
        // instead of writing to a detached view.
        if (view == null) {
            textView = null;
            return;
        }
        textView = findTextView(view);
    }

    @Override
    public void setDuration(int duration) {
        // Stored as given, with no check against the short or long defaults.
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public int getGravity() {
        return gravity;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    public float getVerticalMargin() {
        return verticalMargin;
    }

    @Override
    public void setText(CharSequence text) {
        // Without a view holding a text view, the text is dropped silently.
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    public int getAnimation() {
        return animation;
    }

}
