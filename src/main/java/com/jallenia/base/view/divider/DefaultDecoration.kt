/*
 * Reserves a gap of size px after items and draws the drawable into it for the linear
 * orientations. setDrawable and setDivider both set size, and the later call wins. setDrawable
 * reads thickness for the orientation set at that moment, so setOrientation should come first.
 * GRID gaps are reserved but never drawn.
 */
package com.jallenia.base.view.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分隔线：HORIZONTAL 在每项下方，VERTICAL 在每项右侧，GRID 在网格的行列之间。
 * 分隔线是 drawable（画出来）或只是一段空白（setDivider）
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null
    /**
     * 1px until setDrawable or setDivider changes it.
     */
    private var size = 1
    private var orientation = DividerOrientation.HORIZONTAL

    /** 分隔线用的 drawable，其固有宽/高作为分隔线粗细 */
    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
        drawable?.let {
            val thickness = if (orientation == DividerOrientation.VERTICAL) it.intrinsicWidth else it.intrinsicHeight
            // A drawable with no intrinsic size, which reports -1, keeps the current size.
            if (thickness > 0) size = thickness
        }
    }

    /** 透明分隔线的粗细；dp 为 true 时 width 按 dp 换算成 px */
    fun setDivider(width: Int, dp: Boolean) {
        // E.g. width 8 in dp at density 2.0 gives 16.5, which truncates to 16px.
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            // The last item gets no gap; with 5 items, positions 0 to 3 get one.
            DividerOrientation.HORIZONTAL -> if (position < count - 1) outRect.bottom = size
            DividerOrientation.VERTICAL -> if (position < count - 1) outRect.right = size
            DividerOrientation.GRID -> {
                // A non-grid layout manager is treated as a single column.
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % spanCount
                // 每列分到相同的总宽度，列与列之间恰好 size
                outRect.left = column * size / spanCount
                // E.g. size 12 with 3 spans: column 0 gets left 0 and right 8, column 1 gets 4 and
                // 4, column 2 gets 8 and 0. Every column loses 8px, and each gap between columns
                // adds up to 12.
                outRect.right = size - (column + 1) * size / spanCount
                // Only rows after the first get a top gap. The position arithmetic assumes every
                // item fills one cell.
                if (position >= spanCount) outRect.top = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        // Grid gaps stay empty; nothing is drawn for them.
        if (orientation == DividerOrientation.GRID) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips removed views and the last item, matching the offsets.
            if (position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1) continue
            if (orientation == DividerOrientation.HORIZONTAL) {
                // The drawable fills the gap below the child, as wide as the child.
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            } else {
                divider.setBounds(child.right, child.top, child.right + size, child.bottom)
            }
            divider.draw(canvas)
        }
    }
}
