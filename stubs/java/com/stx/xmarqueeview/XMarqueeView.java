// Stand-in for XMarqueeView (com.xhb:xmarqueeview, not served here): the app only declares it in a
// layout binding; it flips through its child views upwards every few seconds like a marquee.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setAutoStart(true);
    }
}
