/*
 * Keeps an adapter's data list in step with drag and swipe gestures on a RecyclerView. The
 * constructor builds a DragAndSwipeCallback around this helper and an ItemTouchHelper over that
 * callback, and attachToRecyclerView2 connects it to a list. The on-item methods turn each
 * holder's adapter position into a data index by subtracting the header count. They then swap or
 * remove entries in the adapter's list, notify the adapter with the unshifted adapter positions,
 * and pass events to the optional ItemDragListener. bindDragListener installs either the
 * long-click or the touch listener on a row's drag handle view.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Dragging and swiping module
 */
public class BaseDragAndSwipeHelper {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final BaseQuickAdapter adapter;
    public DragAndSwipeCallback itemTouchHelperCallback;
    private boolean dragEnabled;
    private ItemDragListener dragListener;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Id of the drag handle view inside each row; 0 means no handle, which makes hasDragHandle
     * false and bindDragListener skip every row.
     */
    private int dragHandleId;
    private boolean longPressDragEnabled;
    /**
     * The constructor sets this to true. While it is true, bindDragListener installs
     * longClickListener; otherwise it installs touchListener.
     */
    private boolean longClickEnabled;
    private View.OnLongClickListener longClickListener;
    private View.OnTouchListener touchListener;

    /**
     * The callback must be stored first, because the ItemTouchHelper is built from
     * getItemTouchHelperCallback(), which throws while the field is still null.
     */
    private final void initItemTouchHelper() {
        this.setItemTouchHelperCallback(new DragAndSwipeCallback(this));
        this.setItemTouchHelper(new ItemTouchHelper((ItemTouchHelper.Callback)this.getItemTouchHelperCallback()));
    }

    public final void setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
    }

    public boolean hasDragHandle() {
        return this.dragHandleId != 0;
    }

    public final DragAndSwipeCallback getItemTouchHelperCallback() {
        DragAndSwipeCallback callback = this.itemTouchHelperCallback;
        // Throws rather than returning null. The constructor always fills the field, so this fires
        // only if the public field is later set to null.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelperCallback");
        }

        return callback;
    }

    public void setDragListener(ItemDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public final boolean isDragEnabled() {
        return this.dragEnabled;
    }

    public boolean isLongClickEnabled() {
        return this.longClickEnabled;
    }

    public final ItemTouchHelper getItemTouchHelper() {
        ItemTouchHelper helper = this.itemTouchHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
        }

        return helper;
    }

    /**
     * Hook with no behaviour here beyond the non-null check; the removal itself happens in
     * onItemSwiped.
     */
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public final boolean isLongPressDragEnabled() {
        return this.longPressDragEnabled;
    }

    public void onItemSwipeClear(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (this.dragListener != null) {
        	  this.dragListener.onItemDragEnd(viewHolder, this.getItemPosition(viewHolder));
        }

    }

    /**
     * Draws nothing; subclasses can override it to paint during a drag or swipe.
     */
    public void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
    }

    public void onItemMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        // These are data indices, not adapter positions, so header rows are excluded; a header row
        // yields a negative index and fails isValidPosition.
        int fromPosition = this.getItemPosition(source);
        int toPosition = this.getItemPosition(target);
        if (this.isValidPosition(fromPosition) && this.isValidPosition(toPosition)) {
            int i;
            // Moves the item one step at a time so each item between the two positions shifts by
            // one. Example: from 1 to 4 swaps (1,2), (2,3) and (3,4), leaving the dragged item at
            // 4 and the old items 2 to 4 at 1 to 3.
            if (fromPosition < toPosition) {
                for(i = fromPosition; i < toPosition; ++i) {
                    Collections.swap(this.adapter.getData(), i, i + 1);
                }
            } else {
                // Upward move: j walks down from fromPosition to toPosition + 1, swapping j with j
                // - 1. Example: from 4 to 1 sets i to 2 and swaps (4,3), (3,2), (2,1). When both
                // indices are equal, i exceeds fromPosition and nothing is swapped.
                i = toPosition + 1;
                if (i <= fromPosition) {
                    int j = fromPosition;

                    while(true) {
                        Collections.swap(this.adapter.getData(), j, j - 1);
                        if (j == i) {
                            break;
                        }

                        --j;
                    }
                }
            }

            // Uses adapter positions, which include headers, because the RecyclerView counts
            // header rows that the data list does not.
            this.adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }

        // Runs even when an index was out of range and no move happened, so the listener can
        // receive indices such as -1.
        if (this.dragListener != null) {
        	  this.dragListener.onItemDragMoving(source, fromPosition, target, toPosition);
        }

    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (this.dragListener != null) {
        	  this.dragListener.onItemDragStart(viewHolder, this.getItemPosition(viewHolder));
        }

    }

    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // An index outside the data list, such as a swiped header, leaves both the list and the
        // adapter unchanged.
        int pos = this.getItemPosition(viewHolder);
        if (this.isValidPosition(pos)) {
            this.adapter.getData().remove(pos);
            // Notifies with the adapter position rather than pos, so the header offset is kept for
            // the RecyclerView.
            this.adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
        }

    }

    private final boolean isValidPosition(int position) {
        // Accepts 0 up to size - 1; an empty list rejects every index.
        return position >= 0 && position < this.adapter.getData().size();
    }

    protected final int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Example: adapter position 3 with one header gives data index 2; the header itself gives
        // -1.
        return viewHolder.getAdapterPosition() - this.adapter.getHeaderLayoutCount();
    }

    /**
     * Binds only when long-press drag is on and a handle id is set. The holder is stored on the
     * handle view under R.id.BaseQuickAdapter_viewholder_support. The long-click listener wins over the touch listener while
     * longClickEnabled is true.
     */
    public final void bindDragListener(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.longPressDragEnabled && this.hasDragHandle()) {
            // A row whose layout has no view with this id gets no listener.
            View dragHandle = holder.itemView.findViewById(this.dragHandleId);
            if (dragHandle != null) {
                dragHandle.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
                if (this.isLongClickEnabled()) {
                    dragHandle.setOnLongClickListener(this.longClickListener);
                } else {
                    dragHandle.setOnTouchListener(this.touchListener);
                }
            }
        }

    }

    public final void attachToRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Gestures take effect only after this call, which uses the ItemTouchHelper built in the
        // constructor.
        this.getItemTouchHelper().attachToRecyclerView(recyclerView);
    }

    /**
     * Replacing the callback here does not rebuild itemTouchHelper, which keeps the callback it
     * was created with.
     */
    public final void setItemTouchHelperCallback(DragAndSwipeCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.itemTouchHelperCallback = callback;
    }

    public final void setItemTouchHelper(ItemTouchHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "<set-?>");
        this.itemTouchHelper = helper;
    }

    public BaseDragAndSwipeHelper(BaseQuickAdapter baseQuickAdapter) {
        super();
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
        // Runs after the adapter is assigned, because the new callback receives this helper.
        // longClickEnabled is set afterwards, so long-click binding is the default.
        this.initItemTouchHelper();
        this.longClickEnabled = true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
