/*
 * Locates the five views of a form layout under a LinearLayout root, hands them to
 * ActivityRealnameBinding, and keeps a dirty flag for the binding runtime. Construction runs
 * mapBindings over the inflated tree, casts the resulting slots, tags the root and schedules a
 * rebind. Nothing is bound afterwards: setVariable stores nothing and executeBindings only clears
 * the flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityRealnameBindingImpl extends ActivityRealnameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VCZ, 1);
        sViewsWithIds.put(R.id.X77NCoGYwm, 2);
        sViewsWithIds.put(R.id.X42Hvc, 3);
        sViewsWithIds.put(R.id.ZRE, 4);
        sViewsWithIds.put(R.id.ueDz, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityRealnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The other slots map as etName from R.id.ZRE in slot 4, ivBack from R.id.X77NCoGYwm in slot 2
     * and titleText from R.id.X42Hvc in slot 3. Changing the id table without changing these
     * indexes hands the wrong view to a field or fails the cast.
     */
    private ActivityRealnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                        @NonNull Object[] bindings) {
        // Slots follow the id table, not parameter order. tvSave comes from slot 5 and
        // vStatusBar from slot 1.
        super(bindingComponent, root, 0, (com.allen.library.shape.ShapeButton) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root layout. setRootTag then attaches this
        // binding to root so it can be looked up from the view.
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
