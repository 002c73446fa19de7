/*
 * Builds the lunar calendar binding from an inflated root. A static table maps 63 view ids to
 * slots 1 to 63. mapBindings walks the tree and fills a 64-entry array with the root in slot 0,
 * and the private constructor casts each slot into the matching parent field. The layout has no
 * variables or expressions, so the rebind cycle tracks only one dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Each read
 * or write of the flag happens while holding the binding's own monitor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.calendar.R;

public class IncludeCalendarLunarBindingImpl extends IncludeCalendarLunarBinding {

    /**
     * No nested layouts are mapped, so mapBindings gets null for included layouts and every view
     * comes from the id table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Keys are view ids and values are slot numbers in the mapped array. For example, the stvLabel
     * id maps to 63, the highest slot, which is why the public constructor asks for 64 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.iv3, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.ll1, 7);
        sViewsWithIds.put(R.id.flowTag1, 8);
        sViewsWithIds.put(R.id.flowTag2, 9);
        sViewsWithIds.put(R.id.flContainer, 10);
        sViewsWithIds.put(R.id.rl1, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.ll2, 14);
        sViewsWithIds.put(R.id.tv5, 15);
        sViewsWithIds.put(R.id.ll3, 16);
        sViewsWithIds.put(R.id.ll4, 17);
        sViewsWithIds.put(R.id.tv6, 18);
        sViewsWithIds.put(R.id.tv7, 19);
        sViewsWithIds.put(R.id.ll5, 20);
        sViewsWithIds.put(R.id.tv8, 21);
        sViewsWithIds.put(R.id.tv9, 22);
        sViewsWithIds.put(R.id.iv4, 23);
        sViewsWithIds.put(R.id.ll6, 24);
        sViewsWithIds.put(R.id.tv10, 25);
        sViewsWithIds.put(R.id.tv11, 26);
        sViewsWithIds.put(R.id.ll7, 27);
        sViewsWithIds.put(R.id.tv12, 28);
        sViewsWithIds.put(R.id.tv13, 29);
        sViewsWithIds.put(R.id.ll8, 30);
        sViewsWithIds.put(R.id.tv14, 31);
        sViewsWithIds.put(R.id.tv15, 32);
        sViewsWithIds.put(R.id.ll9, 33);
        sViewsWithIds.put(R.id.tv16, 34);
        sViewsWithIds.put(R.id.divider1, 35);
        sViewsWithIds.put(R.id.ll10, 36);
        sViewsWithIds.put(R.id.tv17, 37);
        sViewsWithIds.put(R.id.ll11, 38);
        sViewsWithIds.put(R.id.tv18, 39);
        sViewsWithIds.put(R.id.divider2, 40);
        sViewsWithIds.put(R.id.ll12, 41);
        sViewsWithIds.put(R.id.tv19, 42);
        sViewsWithIds.put(R.id.ll13, 43);
        sViewsWithIds.put(R.id.tv20, 44);
        sViewsWithIds.put(R.id.tv21, 45);
        sViewsWithIds.put(R.id.divider3, 46);
        sViewsWithIds.put(R.id.ll14, 47);
        sViewsWithIds.put(R.id.tv22, 48);
        sViewsWithIds.put(R.id.rl2, 49);
        sViewsWithIds.put(R.id.tv23, 50);
        sViewsWithIds.put(R.id.rv1, 51);
        sViewsWithIds.put(R.id.rl3, 52);
        sViewsWithIds.put(R.id.tv24, 53);
        sViewsWithIds.put(R.id.tv25, 54);
        sViewsWithIds.put(R.id.tv26, 55);
        sViewsWithIds.put(R.id.tv27, 56);
        sViewsWithIds.put(R.id.tv28, 57);
        sViewsWithIds.put(R.id.rl4, 58);
        sViewsWithIds.put(R.id.tv29, 59);
        sViewsWithIds.put(R.id.rv2, 60);
        sViewsWithIds.put(R.id.ll15, 61);
        sViewsWithIds.put(R.id.rv3, 62);
        sViewsWithIds.put(R.id.stvLabel, 63);
    }

    /**
     * Entry point that takes the inflated root. The slot count of 64 must stay one above the
     * highest slot in the id table so that every mapped view has a place in the array.
     */
    public IncludeCalendarLunarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. The first is
     * bindings[9] because the flowTag2 id maps to 9, and the next is bindings[8] for flowTag1.
     * Each of slots 0 to 63 is read exactly once. The leading 0 is the count of observed local
     * fields, which matches onFieldChange never reporting a change.
     */
    private IncludeCalendarLunarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenia.calendar.view.flowtag.FlowTagLayout) bindings[9]
            , (com.jallenia.calendar.view.flowtag.FlowTagLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.allen.library.shape.ShapeTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            );
        // Clears the plain tag on the root container before setRootTag records this binding on the
        // root view, so the binding can later be found from that view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass is scheduled. Since executeBindings only
        // clears the flag, that pass writes nothing to the views.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever used, and the flag mapping lists it as null because no variable backs it.
     * requestRebind asks the binding layer to run executeBindings later rather than running it
     * inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all bits only after the parent constructor returns.
                // This assignment, reached from the constructor's own call, then leaves exactly
                // 0x1 until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same monitor that invalidateAll writes under, so a concurrent
        // invalidation is seen. The result is true from construction until the first
        // executeBindings run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and any value, stores nothing, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change can mark this binding dirty and the result
     * is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the only work is clearing the flag. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
