/*
 * Locates the 41 views of a layout whose root is a NestedScrollView and passes them to
 * ActivityRedPacketBinding, keeping one dirty flag for the binding runtime. Construction maps the
 * view tree once through a 40-entry id table, casts each slot to its field type, clears the root's
 * tag, tags the root with this binding and requests a rebind. No variables or observable fields
 * exist, so a rebind only resets the flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.R;
import com.stx.xmarqueeview.XMarqueeView;

public class ActivityRedPacketBindingImpl extends ActivityRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 40 in order; slot 0 is the root, which is why mapBindings is
        // asked for 41 slots. Adding a view takes a new id here, a larger count below and a
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.FkX, 1);
        sViewsWithIds.put(R.id.YXqHz1eZG, 2);
        sViewsWithIds.put(R.id.UF4, 3);
        sViewsWithIds.put(R.id.uZZR4YeG, 4);
        sViewsWithIds.put(R.id.nK, 5);
        sViewsWithIds.put(R.id.zsLx39, 6);
        sViewsWithIds.put(R.id.gqe, 7);
        sViewsWithIds.put(R.id.x4x1, 8);
        sViewsWithIds.put(R.id.Lg70H, 9);
        sViewsWithIds.put(R.id.dp5sf, 10);
        sViewsWithIds.put(R.id.ErfpGT0s, 11);
        sViewsWithIds.put(R.id.b1pJdK, 12);
        sViewsWithIds.put(R.id.y0IBvDr7, 13);
        sViewsWithIds.put(R.id.PFdr, 14);
        sViewsWithIds.put(R.id.aG85dg, 15);
        sViewsWithIds.put(R.id.kRKLFXa, 16);
        sViewsWithIds.put(R.id.ncs0uF, 17);
        sViewsWithIds.put(R.id.HQKq, 18);
        sViewsWithIds.put(R.id.vT6T, 19);
        sViewsWithIds.put(R.id.nKOCZczKl, 20);
        sViewsWithIds.put(R.id.tGYX, 21);
        sViewsWithIds.put(R.id.zJ3TW, 22);
        sViewsWithIds.put(R.id.JLP2sO, 23);
        sViewsWithIds.put(R.id.F5NA9AA3k4, 24);
        sViewsWithIds.put(R.id.Egx7a, 25);
        sViewsWithIds.put(R.id.M3Cl, 26);
        sViewsWithIds.put(R.id.R5, 27);
        sViewsWithIds.put(R.id.TOEem3dH, 28);
        sViewsWithIds.put(R.id.L5ETP, 29);
        sViewsWithIds.put(R.id.Xw89EP, 30);
        sViewsWithIds.put(R.id.NMw9JpN, 31);
        sViewsWithIds.put(R.id.NWyeXy, 32);
        sViewsWithIds.put(R.id.YF, 33);
        sViewsWithIds.put(R.id.kfmValoKsX, 34);
        sViewsWithIds.put(R.id.PI3DjMX, 35);
        sViewsWithIds.put(R.id.t7r80, 36);
        sViewsWithIds.put(R.id.X9b8wX, 37);
        sViewsWithIds.put(R.id.DJ, 38);
        sViewsWithIds.put(R.id.wCIbofSAB, 39);
        sViewsWithIds.put(R.id.Jybet, 40);
    }

    /**
     * Starts at -1, with all bits set, and invalidateAll in the constructor narrows it to 1.
     * executeBindings resets it to 0, after which hasPendingBindings reports false until the next
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActivityRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ActivityRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         @NonNull Object[] bindings) {
        // Each slot from 0 through 40 is used exactly once. Slot 0, the root, becomes scrollView.
        // Slots 18 to 38 repeat a LinearLayout, ImageView, TextView pattern, so slot 18
        // (R.id.HQKq) is topLayout, 19 (R.id.vT6T) is iconImage and 20 (R.id.nKOCZczKl) is
        // priceText. Reordering a cast or an id entry changes which view a field holds, or fails
        // with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[18],
                (LinearLayout) bindings[21], (LinearLayout) bindings[24],
                (LinearLayout) bindings[27], (LinearLayout) bindings[30],
                (LinearLayout) bindings[33], (LinearLayout) bindings[36],
                (ImageView) bindings[1], (ConstraintLayout) bindings[5],
                (TextView) bindings[7], (FrameLayout) bindings[3],
                (RecyclerView) bindings[40], (TextView) bindings[11],
                (LinearLayout) bindings[39], (TextView) bindings[14],
                (LinearLayout) bindings[17], (XMarqueeView) bindings[4],
                (LinearLayout) bindings[8], (TextView) bindings[10],
                (TextView) bindings[16], (ImageView) bindings[19],
                (ImageView) bindings[22], (ImageView) bindings[25],
                (ImageView) bindings[28], (ImageView) bindings[31],
                (ImageView) bindings[34], (ImageView) bindings[37],
                (ProgressBar) bindings[12], (TextView) bindings[15],
                (TextView) bindings[2], (NestedScrollView) bindings[0],
                (TextView) bindings[20], (TextView) bindings[23],
                (TextView) bindings[26], (TextView) bindings[29],
                (TextView) bindings[32], (TextView) bindings[35],
                (TextView) bindings[38], (ImageView) bindings[6],
                (TextView) bindings[13], (TextView) bindings[9]
        );
        // The root is scrollView itself, so no extra root field is kept. Its tag is cleared before
        // setRootTag stores this binding on root.
        scrollView.setTag(null);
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
