/*
 * A NestedScrollView whose own touch scrolling can be switched off, and which ignores nested
 * scroll and fling from its child views.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class LockableNestedScrollView extends NestedScrollView {
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // While scrolling is disabled, the event is reported as handled without reaching
        // NestedScrollView, so touches neither scroll this view nor go back to the parent. The
        // flag starts false, so touch scrolling needs setScrollingEnabled(true).
        return !this.scrollingEnabled?true:super.onTouchEvent(motionEvent);
    }

    private boolean scrollingEnabled;

    public final void setScrollingEnabled(boolean flag) {
        scrollingEnabled = flag;
    }


    @Override
    public boolean onNestedFling(@androidx.annotation.NonNull View v, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public void onNestedScroll(@androidx.annotation.NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    protected LockableNestedScrollView(Context context) {
        super(context);
    }
}
