/*
 * Binds a layout whose root is a LinearLayout to five child views found through an id table, and
 * keeps one dirty flag that the data binding runtime checks. The public constructor walks the view
 * tree once with mapBindings. The private constructor casts each slot to its field type and hands
 * it to the base class, then tags the root and requests a rebind. No variables or observable
 * fields are bound, so executeBindings only clears the flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;
import com.necer.calendar.Miui10Calendar;

public class ActivityPlansFlagBindingImpl extends ActivityPlansFlagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // ids start at 1 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.X77NCoGYwm, 1);
        sViewsWithIds.put(R.id.RuGAEDTnL, 2);
        sViewsWithIds.put(R.id.gu, 3);
        sViewsWithIds.put(R.id.PWewi, 4);
        sViewsWithIds.put(R.id.VXB1rz9, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityPlansFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPlansFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         @NonNull Object[] bindings) {
        // Casts follow the id table, not field order: R.id.VXB1rz9 in slot 5 becomes the CardView,
        // R.id.X77NCoGYwm in slot 1 the ImageView and R.id.PWewi in slot 4 the calendar. A view of
        // another type under one of these ids fails here with a ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[5], (ImageView) bindings[1],
                (Miui10Calendar) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
