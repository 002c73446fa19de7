/*
 * An abstract FrameLayout that creates one alpha helper on first use and passes it each enabled
 * and pressed change. The two setters decide whether the helper fades the view when it is disabled
 * or pressed.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaViewHelper;

/**
 * Forwards enabled and pressed changes to an QMUIAlphaViewHelper so it can adjust this view's alpha.
 */
public abstract class AlphaFrameLayout extends FrameLayout {

    public AlphaFrameLayout(Context context) {
        super(context);
    }

    private QMUIAlphaViewHelper alphaHelper;

    /**
     * The helper is created here on first use, not in the constructor. Every member reaches it
     * through this getter, so none reads a null field.
     */
    private QMUIAlphaViewHelper getAlphaViewHelper() {
        if (alphaHelper == null) {
            alphaHelper = new QMUIAlphaViewHelper(this);
        }
        return alphaHelper;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The super call runs first, so the view's own enabled state is already updated when the
        // helper is told.
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }
}
