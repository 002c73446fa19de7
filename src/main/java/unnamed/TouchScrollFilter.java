/*
 * Scroll checks that use the delegate whenever one is set and otherwise fall back to ScrollUtils
 * with the anchor point. ignoreBounds, which defaults to true, is passed only to the downward
 * check.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class TouchScrollFilter implements ScrollPredicate {

    public PointF anchor;
    public ScrollPredicate delegate;
    public boolean ignoreBounds = true;
    
    @Override
    public boolean canScrollDown(View view) {
        if (delegate != null) {
            return delegate.canScrollDown(view);
        }
        return ScrollUtils.canScrollDown(view, anchor, ignoreBounds);
    }

    @Override
    public boolean canScrollUp(View view) {
        if (delegate != null) {
            return delegate.canScrollUp(view);
        }
        return ScrollUtils.canScrollUp(view, anchor);
    }

}
