/*
 * Sets item offsets for an evenly spaced grid in a RecyclerView. Each item's horizontal spacing is
 * split between its left and right edges by column, and every row after the first gets a top gap.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NewGridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;

    private final int verticalSpacing;

    /**
     * The vertical spacing comes before the horizontal spacing in the argument order, which is the
     * reverse of the field order above.
     */
    public NewGridDividerItemDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");


        //获取position
        int position = parent.getChildAdapterPosition(view);
        //获取列索引
        int column = position % spanCount;
        // For example, with spanCount 3 and horizontalSpacing 30, the (left, right) offsets for
        // columns 0, 1 and 2 are (0, 20), (10, 10) and (20, 0). So each gap between neighbours
        // adds up to 30, and the outer edges get 0.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Items in the first row (positions below spanCount) keep a top offset of 0, so no gap
        // appears above the grid.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;// item top
        }
    }
}
