/*
 * Finds the ten views of a form layout under a LinearLayout root and passes them to
 * ActivityRegisterBinding, keeping a dirty flag for the binding runtime. The public constructor
 * maps the inflated tree through the id table. The private one casts the slots and tags the root,
 * then schedules a rebind that only clears the flag, since nothing is bound.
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

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.VCZ and R.id.X77NCoGYwm take slots 1 and 2 here, as in ActivityRealnameBindingImpl,
        // so the same ids reach dividerView and eyeImage. The ten ids plus root slot 0 give the
        // count of 11.
        sViewsWithIds.put(R.id.VCZ, 1);
        sViewsWithIds.put(R.id.X77NCoGYwm, 2);
        sViewsWithIds.put(R.id.qVK, 3);
        sViewsWithIds.put(R.id.dc, 4);
        sViewsWithIds.put(R.id.awIDsT, 5);
        sViewsWithIds.put(R.id.Pv8, 6);
        sViewsWithIds.put(R.id.W5ELUeAfF, 7);
        sViewsWithIds.put(R.id.yHisgsh, 8);
        sViewsWithIds.put(R.id.jmR1b0fLM, 9);
        sViewsWithIds.put(R.id.Q4, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                        @NonNull Object[] bindings) {
        // Slot order differs from parameter order: submitButton is slot 10 (R.id.Q4), phoneEdit
        // slot 7 (R.id.W5ELUeAfF), passwordEdit slot 5 (R.id.awIDsT) and codeEdit slot 4
        // (R.id.dc). Only slot 0 is left, and it goes to rootLayout.
        super(bindingComponent, root, 0, (com.allen.library.shape.ShapeButton) bindings[10],
                (androidx.appcompat.widget.AppCompatEditText) bindings[7],
                (androidx.appcompat.widget.AppCompatEditText) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (View) bindings[1]);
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
