/*
 * Builds the child-row binding. mapBindings fills a six-slot array, with the root LinearLayout in
 * slot 0 and the five ids from the static table in slots 1 to 5. The constructor casts those slots
 * and passes them to the base class. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag under the
 * instance lock.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.calendar.R;

public class ItemPublicVacationChildBindingImpl extends ItemPublicVacationChildBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Table order fixes the slots: R.id.zm681 takes slot 1 and so becomes tvName, while
        // R.id.jc2AGF9 takes slot 5 and so becomes tvMonth.
        sViewsWithIds.put(R.id.zm681, 1);
        sViewsWithIds.put(R.id.fnckukWRWD, 2);
        sViewsWithIds.put(R.id.Nt8, 3);
        sViewsWithIds.put(R.id.PlZGKy64, 4);
        sViewsWithIds.put(R.id.jc2AGF9, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemPublicVacationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one root slot plus five id slots, and it must stay above the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPublicVacationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvMonth gets slot 5, tvDay 4,
        // tvName 1, tvLunar 2 and tvAFewDay 3. Reordering the id table without
        // updating these indices moves text between views with no error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the root tag is set, so the rebind it requests finds the binding fully
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 rather than cleared, so hasPendingBindings turns true until the
                // requested rebind runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId32) {
        // No field is observed, so this never reports a change that would need a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
