/*
 * Builds the almanac item binding from an inflated root. mapBindings fills a 48-slot array, with
 * the root NestedScrollView in slot 0 and the views whose ids appear in the static table in slots
 * 1 to 47. The private constructor casts those slots and passes them to the base class in field
 * order, which is not slot order. The layout declares no variables or observed fields, so the
 * dirty flag only signals a pending rebind, and executeBindings just clears it.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.calendar.R;

public class ItemOldAlmanacBindingImpl extends ItemOldAlmanacBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a distinct slot from 1 to 47, and the constructor reads every slot in
        // that range exactly once. Adding a view therefore means adding an entry here, raising the
        // size passed to mapBindings, and passing the new slot in the right constructor position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MhEf, 1);
        sViewsWithIds.put(R.id.tni, 2);
        sViewsWithIds.put(R.id.vZ, 3);
        sViewsWithIds.put(R.id.Le5n, 4);
        sViewsWithIds.put(R.id.YEUXY, 5);
        sViewsWithIds.put(R.id.Q0U, 6);
        sViewsWithIds.put(R.id.zJn, 7);
        sViewsWithIds.put(R.id.avbj, 8);
        sViewsWithIds.put(R.id.AlzN, 9);
        sViewsWithIds.put(R.id.KuWm6dARJ, 10);
        sViewsWithIds.put(R.id.OEFZzGh2L7, 11);
        sViewsWithIds.put(R.id.NL, 12);
        sViewsWithIds.put(R.id.OaqpQ8v, 13);
        sViewsWithIds.put(R.id.bI, 14);
        sViewsWithIds.put(R.id.gHq, 15);
        sViewsWithIds.put(R.id.TtSL, 16);
        sViewsWithIds.put(R.id.LGrGAT, 17);
        sViewsWithIds.put(R.id.GEUi3tIup, 18);
        sViewsWithIds.put(R.id.z66dMc, 19);
        sViewsWithIds.put(R.id.atnSXe, 20);
        sViewsWithIds.put(R.id.XbnpkhhWr, 21);
        sViewsWithIds.put(R.id.cmUOd8, 22);
        sViewsWithIds.put(R.id.TtP, 23);
        sViewsWithIds.put(R.id.Eziw1V2am, 24);
        sViewsWithIds.put(R.id.maezhQCn5, 25);
        sViewsWithIds.put(R.id.zLRKxq, 26);
        sViewsWithIds.put(R.id.NUz, 27);
        sViewsWithIds.put(R.id.nqjCY, 28);
        sViewsWithIds.put(R.id.WrEdJ, 29);
        sViewsWithIds.put(R.id.ll4BZegth, 30);
        sViewsWithIds.put(R.id.igKfcbL, 31);
        sViewsWithIds.put(R.id.TEcc3, 32);
        sViewsWithIds.put(R.id.WIrHTe0, 33);
        sViewsWithIds.put(R.id.cU65Y5bq, 34);
        sViewsWithIds.put(R.id.CkDBdJ, 35);
        sViewsWithIds.put(R.id.FZ, 36);
        sViewsWithIds.put(R.id.rsTpI8E8B5, 37);
        sViewsWithIds.put(R.id.EK6Gjq, 38);
        sViewsWithIds.put(R.id.qvCbj3Ng, 39);
        sViewsWithIds.put(R.id.Vgu, 40);
        sViewsWithIds.put(R.id.WlHXHouM, 41);
        sViewsWithIds.put(R.id.E0lZqYAjs, 42);
        sViewsWithIds.put(R.id.eZhjD, 43);
        sViewsWithIds.put(R.id.ZiJyu1XW, 44);
        sViewsWithIds.put(R.id.TYtzN, 45);
        sViewsWithIds.put(R.id.MYW, 46);
        sViewsWithIds.put(R.id.uEBDB, 47);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ItemOldAlmanacBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one root slot plus 47 id slots, and it must stay above the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ItemOldAlmanacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: dividerViewA takes slot 26, which the table gives to R.id.zLRKxq, and
        // contentLayout takes slot 20, given to R.id.atnSXe. The leading 0 is the observed-field
        // count, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        // The root from slot 0 is kept privately as rootScrollView and is not exposed through the
        // base class.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // After the root's own tag is cleared, setRootTag records this binding on root.
        setRootTag(root);
        // Runs last, so the rebind it requests starts from a fully assigned binding. It also
        // narrows the all-ones value from the field initializer, which ran right after super
        // returned, to 0x1.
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
        // Reads under the same lock that invalidateAll and executeBindings use, so a check from
        // another thread sees the latest flag; it reports true from construction until the first
        // executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId32) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so clearing the flag is the whole rebind,
        // and view content is left to code using the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
