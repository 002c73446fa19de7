/*
 * Binds the VIP layout to its views and to one text expression that reads a LiveData string from
 * the view model. The public constructor fills a 25-slot array from the inflated tree. The private
 * constructor hands 24 slots to the parent and keeps slot 1 as the text view that expression
 * writes to. Setting the view model, or a change in its LiveData, sets a dirty bit and asks for a
 * rebind. executeBindings then takes and clears the bits, re-registers the LiveData observer and
 * copies its current value into that text view.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * No included layouts, so no nested bindings are created while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 2 to 24. Slot 0 (the root) and slot 1 (the bound text view) are not in
        // this table, so they are filled from their layout tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y4z6zRl, 2);
        sViewsWithIds.put(R.id.X7rv3emerm, 3);
        sViewsWithIds.put(R.id.Id, 4);
        sViewsWithIds.put(R.id.GC8, 5);
        sViewsWithIds.put(R.id.bq, 6);
        sViewsWithIds.put(R.id.fjS, 7);
        sViewsWithIds.put(R.id.jiux60crq, 8);
        sViewsWithIds.put(R.id.vklwf, 9);
        sViewsWithIds.put(R.id.dkdX, 10);
        sViewsWithIds.put(R.id.bh5vPGwP, 11);
        sViewsWithIds.put(R.id.baIEa3, 12);
        sViewsWithIds.put(R.id.tpU, 13);
        sViewsWithIds.put(R.id.PbgN2Pr, 14);
        sViewsWithIds.put(R.id.fNEMY4, 15);
        sViewsWithIds.put(R.id.ls0eiZJshe, 16);
        sViewsWithIds.put(R.id.jmR1b0fLM, 17);
        sViewsWithIds.put(R.id.FLQjcf7j47, 18);
        sViewsWithIds.put(R.id.Wl, 19);
        sViewsWithIds.put(R.id.VCZ, 20);
        sViewsWithIds.put(R.id.X77NCoGYwm, 21);
        sViewsWithIds.put(R.id.X42Hvc, 22);
        sViewsWithIds.put(R.id.ShHBAEvJ, 23);
        sViewsWithIds.put(R.id.ArFzBIZcJ, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is the 23 id slots plus the two tagged slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for the LiveData at
        // index 0. Views go in the parent's order: flBanner takes slot 0, the layout root, and
        // btnBuy takes slot 24.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeTextView) bindings[24]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[9]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[11]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[20]
            );
        // flBanner holds the root slot, so its binding tag is cleared through the parent field
        // rather than through an mboundView field.
        this.flBanner.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The bound text view's tag is cleared after capture, as is the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, the catch-all bit, so a pass runs even before any model is set. With a
        // null model, that pass sets the text view to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 1, the same id this class passes to notifyPropertyChanged, is accepted. Any
        // other id returns false to report that the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.jallenia.calendar.ui.my.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenia.calendar.ui.my.viewmodel.VipViewModel ViewModel) {
        // The field is written before the dirty bit, so a pass triggered by that bit reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1, then schedules the binding pass through the parent.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVipRightDetailLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipRightDetailLiveData(androidx.lifecycle.LiveData<java.lang.String> VipRightDetailLiveData, int fieldId) {
        // Only fieldId 0 marks the text as dirty. Returning true lets the parent request the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenia.calendar.ui.my.viewmodel.VipViewModel viewModel = mViewModel;
        java.lang.String viewModelVipRightDetailLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVipRightDetailLiveData = null;

        // The mask 0x7 covers all three bits, so a new model (0x2), a LiveData change (0x1) or
        // invalidateAll (0x4) each re-read the value. For example, after setViewModel(vm) the
        // flags are 0x2, and 0x2 & 0x7 = 0x2, so the LiveData is fetched and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipRightDetailLiveData
                    viewModelVipRightDetailLiveData = viewModel.getVipRightDetailLiveData();
                }
                // Moves the observer in slot 0 to the current LiveData. When the model is null,
                // this is called with null, which clears the registration.
                updateLiveDataRegistration(0, viewModelVipRightDetailLiveData);


                // A null model or a null LiveData leaves the value null, so the text view is then
                // set to null.
                if (viewModelVipRightDetailLiveData != null) {
                    // read viewModel.vipRightDetailLiveData.getValue()
                    viewModelVipRightDetailLiveDataGetValue = viewModelVipRightDetailLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for the same bits and writes the value read above, or null, into the slot-1
            // text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVipRightDetailLiveDataGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipRightDetailLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
