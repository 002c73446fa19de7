/*
 * A pager that keeps horizontal drags from being intercepted by its parent and sizes its height to
 * the tallest child. dispatchTouchEvent tells the parent, per event, whether it may intercept,
 * based on the raw movement since the previous MOVE. onMeasure measures every child at its natural
 * height and then passes that height to MyViewPager2 as an exact spec.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyViewPager extends MyViewPager2 {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These are not reset on DOWN, so the first MOVE of a gesture compares against the previous
     * gesture's last point, or against -1 before any move.
     */
    int lastRawX = -1;
    int lastRawY = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();

        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //如果要拦截 此处可以进行拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int distanceX = Math.abs(rawX - lastRawX);
                int distanceY = Math.abs(rawY - lastRawY);
                // When horizontal movement is at least the vertical movement, the parent may not
                // intercept. When vertical movement is larger, interception is allowed again so an
                // enclosing vertical scroller can take over.
                getParent().requestDisallowInterceptTouchEvent(distanceX < distanceY ? false : true);

                lastRawX = rawX;
                lastRawY = rawY;
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 以子View中的最大高度作为自身高度，实现高度自适应
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        //记录最大高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each child report its natural height, independent of the
            // pager's own height limit.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > maxChildHeight) maxChildHeight = h;
        }
        //更改高度
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        // For example, children of 120 and 200 pixels make the pager exactly 200 pixels tall. With
        // no children it becomes 0 pixels tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
