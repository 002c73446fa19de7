/*
 * Builds the binding for a thirteen-view layout by letting mapBindings fill a fourteen-slot array
 * from the view tree. The private constructor casts each slot into
 * ActivityOldAlmanacFilterBinding, clears the root's layout tag, attaches itself with setRootTag
 * and calls invalidateAll. The layout declares no variables or observed fields, so a scheduled
 * executeBindings just resets mDirtyFlags to zero. hasPendingBindings reports true in the gap
 * between invalidateAll and that reset.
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

public class ActivityOldAlmanacFilterBindingImpl extends ActivityOldAlmanacFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the bindings indexes used in the private constructor; for
    // example R.id.tvStartDate maps to 10, which becomes the parent's tvStartDate argument.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivFilter, 2);
    sViewsWithIds.put(R.id.ivOnlyWeekend, 3);
    sViewsWithIds.put(R.id.llEndDate, 4);
    sViewsWithIds.put(R.id.llOnlyWeekend, 5);
    sViewsWithIds.put(R.id.llStartDate, 6);
    sViewsWithIds.put(R.id.rvAlmanac, 7);
    sViewsWithIds.put(R.id.tvEndDate, 8);
    sViewsWithIds.put(R.id.tvEndLunar, 9);
    sViewsWithIds.put(R.id.tvStartDate, 10);
    sViewsWithIds.put(R.id.tvStartLunar, 11);
    sViewsWithIds.put(R.id.tvTitle, 12);
    sViewsWithIds.put(R.id.vStatusBar, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts fully set; the constructor's invalidateAll cuts it down to the single flag 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOldAlmanacFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 covers the root slot 0 plus the highest mapped slot 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityOldAlmanacFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in slot order; a layout view of another type would throw ClassCastException here
    // during inflation.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag on the root, then setRootTag records this binding there for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps the 64-bit flag write whole when another thread reads it.
      mDirtyFlags = 0x1L;
    }
    // Scheduling only; executeBindings runs later, not within this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means executeBindings has not yet run since the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as accepted, but nothing is kept because the class has no
    // variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work of a rebind: no view receives a value from a binding expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
