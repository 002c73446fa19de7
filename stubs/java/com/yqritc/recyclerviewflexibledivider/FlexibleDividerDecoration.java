// Stand-in for recyclerview-flexibledivider (com.yqritc:recyclerview-flexibledivider), which no
// registry here serves: the shared part of the horizontal and vertical list dividers. Written from
// the app's calls: size, color, margin, drawable, showLastDivider, sizeProvider, build.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** Thickness in pixels of the divider after the row at position. */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected final SizeProvider sizeProvider;
    protected final Drawable drawable;
    protected final boolean showLastDivider;
    protected final int marginStart;
    protected final int marginEnd;
    private final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        final int size = builder.size;
        this.sizeProvider = builder.sizeProvider != null ? builder.sizeProvider : (position, parent) -> size;
        this.drawable = builder.drawable;
        this.showLastDivider = builder.showLastDivider;
        this.marginStart = builder.marginStart;
        this.marginEnd = builder.marginEnd;
        this.paint.setColor(builder.color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /** Size of the divider after position, or 0 when none is drawn there. */
    protected int dividerSize(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Only the adapter's very last item loses its divider here. Under a GridLayoutManager the
        // real library leaves the divider off after every item of the last row.
        if (position < 0 || (!showLastDivider && position >= count - 1)) {
            return 0;
        }
        int size = sizeProvider.dividerSize(position, parent);
        if (size <= 0 && drawable != null) {
            size = Math.max(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
        }
        return Math.max(size, 0);
    }

    /** The rectangle the divider after child occupies. */
    protected abstract Rect dividerBounds(View child, RecyclerView parent, int size);

    /** Reserves the divider space after the row. */
    protected abstract void setOffset(Rect outRect, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setOffset(outRect, dividerSize(parent.getChildAdapterPosition(view), parent));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int size = dividerSize(parent.getChildAdapterPosition(child), parent);
            if (size <= 0) {
                continue;
            }
            Rect bounds = dividerBounds(child, parent, size);
            if (drawable != null) {
                drawable.setBounds(bounds);
                drawable.draw(canvas);
            } else {
                canvas.drawRect(bounds, paint);
            }
        }
    }

    /** Chainable settings; each subclass's Builder returns itself. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        int size = 2;
        /**
         * If neither colour nor drawable is set, this stub fills a light grey rectangle. The real
         * library draws the theme's android:listDivider drawable in that case.
         */
        int color = 0xFFDDDDDD;
        int marginStart;
        int marginEnd;
        Drawable drawable;
        boolean showLastDivider;
        SizeProvider sizeProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T color(int color) {
            this.color = color;
            this.drawable = null;
            return (T) this;
        }

        public T margin(int margin) {
            return margin(margin, margin);
        }

        public T margin(int start, int end) {
            this.marginStart = start;
            this.marginEnd = end;
            return (T) this;
        }

        public T drawable(int drawableRes) {
            return drawable(ContextCompat.getDrawable(context, drawableRes));
        }

        public T drawable(Drawable drawable) {
            this.drawable = drawable;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        public T sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return (T) this;
        }
    }
}
