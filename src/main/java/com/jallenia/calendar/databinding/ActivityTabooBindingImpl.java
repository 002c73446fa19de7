/*
 * Binds the taboo layout to its view fields. A static table gives each view id a fixed slot, and
 * the public constructor has the library walk the inflated tree into a 13-slot array. The private
 * constructor then hands twelve of those slots to the parent class and keeps slot 0 as the root
 * LinearLayout. No variables or observed fields are bound, so a binding pass only clears the dirty
 * flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityTabooBindingImpl extends ActivityTabooBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed array index from 1 to 12. Index 0 is left for the tagged root,
        // which is why the array size passed below is 13 rather than 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zEQe, 1);
        sViewsWithIds.put(R.id.VCZ, 2);
        sViewsWithIds.put(R.id.X77NCoGYwm, 3);
        sViewsWithIds.put(R.id.vfluGyytB, 4);
        sViewsWithIds.put(R.id.TYcHx3M5fo, 5);
        sViewsWithIds.put(R.id.Gl, 6);
        sViewsWithIds.put(R.id.sdgKixde, 7);
        sViewsWithIds.put(R.id.PWQg, 8);
        sViewsWithIds.put(R.id.BqaBdE0K, 9);
        sViewsWithIds.put(R.id.mDdePzxF, 10);
        sViewsWithIds.put(R.id.XtMhNQFRX, 11);
        sViewsWithIds.put(R.id.iWDU, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTabooBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because every cast
        // there reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTabooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the parent by slot, in the parent's parameter order, and the zero means no
        // observable fields are tracked. For example, the first argument is slot 9 and the third
        // is slot 3, so changing the id table without updating these indexes would cast the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[9]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the view is captured in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones starting flags with the single flag 0x1 and schedules a binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and clears.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending, including the all-ones value set before the
        // constructor finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so the pass only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
