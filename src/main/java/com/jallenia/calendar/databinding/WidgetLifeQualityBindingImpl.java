/*
 * Concrete binding that finds the eight views by id through a static id-to-slot table and passes
 * them to WidgetLifeQualityBinding. As in the popup binding, there are no variables or observed
 * fields. The dirty flag only marks the rebind requested in the constructor, and executeBindings
 * clears it without touching any view, so all view content is set by code that holds the fields.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class WidgetLifeQualityBindingImpl extends WidgetLifeQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 through 8, and slot 0 is the root LinearLayout, which gives the 9
        // slots requested in mapBindings.
        sViewsWithIds.put(R.id.o2gX5f, 1);
        sViewsWithIds.put(R.id.TBSW, 2);
        sViewsWithIds.put(R.id.PlZGKy64, 3);
        sViewsWithIds.put(R.id.va78B0, 4);
        sViewsWithIds.put(R.id.BOP, 5);
        sViewsWithIds.put(R.id.TtP, 6);
        sViewsWithIds.put(R.id.maezhQCn5, 7);
        sViewsWithIds.put(R.id.Hb8SH, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetLifeQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetLifeQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in table order. For example, relativeLayout takes slot 1 and
        // firstLayout slot 2, while thirdTextView takes slot 7 and fourthTextView slot 6.
        // Reordering the table therefore changes which view each field receives.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After construction a rebind is pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
