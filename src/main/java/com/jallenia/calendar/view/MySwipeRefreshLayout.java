/*
 * Keeps the pull-to-refresh gesture from swallowing sideways swipes. Each touch sequence records
 * its start point on DOWN. Once a MOVE has drifted horizontally beyond the touch slop and more
 * than vertically, the layout stops intercepting for the rest of that sequence, so children
 * receive the horizontal drag. Every other case falls through to SwipeRefreshLayout's own
 * interception logic.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private float initialY;
    private float initialX;
    private int touchSlop;
    /**
     * True once the current touch sequence has been classed as horizontal. It is reset on DOWN, UP
     * and CANCEL.
     */
    private boolean isDragging;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                initialX = ev.getX();
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Later MOVE events return false without consulting SwipeRefreshLayout, so a
                // refresh pull cannot start mid-swipe.
                if (isDragging) {
                    return false;
                }

                final float yDiff = Math.abs(ev.getY() - initialY);
                final float xDiff = Math.abs(ev.getX() - initialX);

                // Once a move is mainly horizontal, interception stops until UP or CANCEL, so
                // children can scroll sideways.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    isDragging = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        // Vertical or still-undecided movement reaches the superclass, which decides whether to
        // start a refresh pull.
        return super.onInterceptTouchEvent(ev);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled to the screen density. Drift within it never counts as horizontal.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
