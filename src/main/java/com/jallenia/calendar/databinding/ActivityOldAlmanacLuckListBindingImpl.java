/*
 * Fills the nine fields of ActivityOldAlmanacLuckListBinding from the inflated tree. mapBindings
 * puts the root at slot 0 and each id-tagged view at its mapped slot, the private constructor
 * casts those slots into the parent, registers the binding on the root and calls invalidateAll. No
 * variables or observed fields exist, so executeBindings merely clears mDirtyFlags, ending the
 * pending state hasPendingBindings reports.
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

public class ActivityOldAlmanacLuckListBindingImpl extends ActivityOldAlmanacLuckListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 9 in the same order as the parent's constructor parameters; slot 0
    // holds the root.
    sViewsWithIds.put(R.id.badLuckList, 1);
    sViewsWithIds.put(R.id.dressList, 2);
    sViewsWithIds.put(R.id.eatList, 3);
    sViewsWithIds.put(R.id.goodLuckList, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.moveList, 6);
    sViewsWithIds.put(R.id.tvJi, 7);
    sViewsWithIds.put(R.id.tvYi, 8);
    sViewsWithIds.put(R.id.vStatusBar, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All ones at construction; invalidateAll leaves only 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOldAlmanacLuckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 = root slot plus nine mapped slots, with 9 the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityOldAlmanacLuckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four of the first six casts are to RecyclerView, so the slot numbers alone keep the lists
    // apart.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Locked because a 64-bit write is not guaranteed atomic between threads.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Still pending while any flag bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing; the class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags and writes nothing to views, since none is bound to an expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
