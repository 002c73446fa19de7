/*
 * Vertical LinearLayoutManager that makes a RecyclerView act as a wheel picker. A LinearSnapHelper
 * snaps the nearest item to the centre, and when scrolling goes idle the snapped item's position
 * is reported to the listener. Padding of visibleItemCount / 2 item heights, drawn through with
 * clipToPadding off, lets the first and last items reach the centre.
 */
package com.ralterix.android.tools.birth

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚轮式竖直列表：停下时居中的一项为选中项；上下各留出 visibleItemCount / 2 项的空白，
 * 使首项和末项也能停在中间
 */
class PickerLayoutManager(context: Context, private val visibleItemCount: Int) :
    LinearLayoutManager(context, VERTICAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, position: Int)
    }

    class Builder(private val context: Context) {
        private var visibleItemCount = 3

        fun setVisibleItemCount(count: Int): Builder {
            visibleItemCount = count
            return this
        }

        fun build(): PickerLayoutManager = PickerLayoutManager(context, visibleItemCount)
    }

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var listener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.clipToPadding = false
        // attachToRecyclerView refuses a RecyclerView that already has a fling listener, so any
        // previous one is cleared first.
        view.onFlingListener = null
        snapHelper.attachToRecyclerView(view)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val view = recyclerView ?: return
        val child = getChildAt(0) ?: return
        // Uses the first child's height, so items are expected to share one height. For example, 5
        // visible items give 2 item heights of padding, and an even 4 also gives 2 through integer
        // division.
        val padding = getDecoratedMeasuredHeight(child) * (visibleItemCount / 2)
        if (view.paddingTop != padding) {
            // Posted so the padding change, which requests another layout, runs after this pass;
            // the inequality check stops it from repeating.
            view.post { view.setPadding(0, padding, 0, padding) }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val view = recyclerView ?: return
        val snapView = snapHelper.findSnapView(this) ?: return
        listener?.onItemSelected(view, getPosition(snapView))
    }
}
