package com.jallenia.calendar.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Even spacing for a grid of spanCount columns. Without includeEdge the gaps lie only between
 * cells; with it the outer edges get the same spacing. includeTop adds the spacing above the first
 * row as well (with includeEdge it is always there).
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean includeTop;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    /**
     * Default-argument form: bit 4 of mask leaves includeEdge false, bit 8 leaves includeTop false.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop, int mask, DefaultConstructorMarker marker) {
        // A masked flag falls back to false, the default for both.
        this(spanCount, spacing, (mask & 4) != 0 ? false : includeEdge, (mask & 8) != 0 ? false : includeTop);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge, false);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, false, false);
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
        // This assumes each item takes one span.
        int column = position % spanCount;
        if (includeEdge) {
            // spacing on both outer edges and between cells: with 4 columns and spacing 40 the
            // columns get left/right 40/10, 30/20, 20/30 and 10/40.
            outRect.left = spacing - column * spacing / spanCount;
            // Neighbouring cells' right and left add up to spacing: 10 + 30 = 40 between the first
            // two columns.
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            // Each row gets spacing below it, and only the first row also gets it above, so rows
            // are spaced once.
            outRect.bottom = spacing;
        } else {
            // spacing only between cells: with 4 columns and spacing 40 the columns get
            // left/right 0/30, 10/20, 20/10 and 30/0.
            outRect.left = column * spacing / spanCount;
            // Each cell gives up spacing * (spanCount - 1) / spanCount, here 30 of 40, so all
            // widths stay equal.
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount || includeTop) {
                outRect.top = spacing;
            }
        }
    }
}
