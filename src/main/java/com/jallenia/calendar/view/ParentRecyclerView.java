/*
 * A RecyclerView whose interception of touches can be turned off through interceptDisabled, which
 * lets child views handle the events. dispatchTouchEvent checks the layout position, but every
 * branch hands the event to RecyclerView unchanged.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView {
    /**
     * When true, onInterceptTouchEvent returns false, so this list never takes over a gesture from
     * its children.
     */
    boolean interceptDisabled = false;
    public interface Listener {
    }

    public void setListener(Listener listener) {
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The cast requires a LinearLayoutManager. Any other layout manager causes a
        // ClassCastException on the first touch.
        LinearLayoutManager layoutManager = (LinearLayoutManager)getLayoutManager();
        if (layoutManager == null)
            return super.dispatchTouchEvent(e);
        // The first visible position is compared with the index of the last item. For example,
        // with 5 items this branch is passed only when position 4 is first visible.
        int lastVisibleChildIndex = layoutManager.findFirstVisibleItemPosition();
        if (lastVisibleChildIndex != layoutManager.getItemCount() - 1)
            return super.dispatchTouchEvent(e);
        if (!this.interceptDisabled) {
            return super.dispatchTouchEvent(e);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (this.interceptDisabled)
            return false;
        return super.onInterceptTouchEvent(e);
    }

    protected ParentRecyclerView(Context context) {
        super(context);
    }
}
