/*
 * Reserves gaps between grid cells through getItemOffsets and paints them in onDraw. getSpanCount
 * and getColumn find each cell's column, preferring the layout manager's span index.
 * getItemOffsets turns that column into left and right shares of the column gap and adds a top gap
 * after the first row. onDraw asks the layout manager for each child's computed offsets and fills
 * them with the paint, so the painted bands line up with the reserved space.
 */
package com.jallenia.calendar.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grid divider: horizontalSpacing between columns, verticalSpacing between rows, nothing on the
 * outer edges. The gaps are filled with dividerColor; with color 0 they stay transparent and act
 * as spacing only. Works with GridLayoutManager and StaggeredGridLayoutManager.
 */
public final class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final Paint paint;

    public GridDividerItemDecoration(int horizontalSpacing, int verticalSpacing, int dividerColor) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        // The colour set here also acts as the switch that onDraw checks before painting anything.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(dividerColor);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager, or none, counts as one column: the left and right shares
        // become 0, and every row after the first gets a top gap.
        return 1;
    }

    private int getColumn(View view, int position, int spanCount) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params instanceof GridLayoutManager.LayoutParams) {
            int spanIndex = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
            // A negative span index means no span has been assigned yet, so the code falls through
            // to the position-based estimate.
            if (spanIndex >= 0) {
                return spanIndex;
            }
        } else if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
            if (spanIndex >= 0) {
                return spanIndex;
            }
        }
        // This is exact only when every earlier cell fills one span; for example, position 7 with
        // 3 spans gives column 1.
        return position % spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = getColumn(view, position, spanCount);
        // Each cell takes its share of the column gaps, so all cells keep the same width: with 3
        // columns and spacing 30 the columns get left/right 0/20, 10/10 and 20/0.
        outRect.left = column * horizontalSpacing / spanCount;
        // Integer division rounds down. With 3 columns and spacing 10 the shares are 0/7, 3/4 and
        // 6/0, so each gap still sums to 10 (7+3, 4+6).
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Rows after the first get the row gap above them.
        outRect.top = position >= spanCount ? verticalSpacing : 0;
        // There is no bottom gap, so the last row sits flush with the list's bottom edge.
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Colour 0 is fully transparent, so painting is skipped while getItemOffsets still
        // reserves the gaps.
        if (paint.getColor() == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // One Rect is reused for every child. calculateItemDecorationsForChild overwrites it with
        // the summed insets of all decorations on the list, not only this one.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            layoutManager.calculateItemDecorationsForChild(child, offsets);
            // Translation is added so the bands follow cells while items animate.
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            float right = child.getRight() + child.getTranslationX();
            float bottom = child.getBottom() + child.getTranslationY();
            // Fill the gap above, left and right of the cell; the gap below belongs to the next row.
            if (offsets.top > 0) {
                // The top band spans the cell plus its side gaps, so the crossings of row and
                // column gaps are painted too.
                c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            }
            if (offsets.left > 0) {
                c.drawRect(left - offsets.left, top, left, bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top, right + offsets.right, bottom, paint);
            }
        }
    }
}
