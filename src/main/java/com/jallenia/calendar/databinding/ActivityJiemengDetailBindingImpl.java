/*
 * Binds a root LinearLayout and eleven child views into the typed fields of its base class.
 * mapBindings places each view in the array slot that sViewsWithIds gives its ID, and the private
 * constructor casts every slot. invalidateAll sets the dirty flag, hasPendingBindings reads it and
 * executeBindings clears it; with no variables or observed fields, that flag is the only state.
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

public class ActivityJiemengDetailBindingImpl extends ActivityJiemengDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root holds slot 0, so these eleven IDs take slots 1 to 11 and the array size is 12.
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.layoutLocked, 3);
    sViewsWithIds.put(R.id.layoutUnlocked, 4);
    sViewsWithIds.put(R.id.rvAlike, 5);
    sViewsWithIds.put(R.id.tvAlikeTitle, 6);
    sViewsWithIds.put(R.id.tvContent, 7);
    sViewsWithIds.put(R.id.tvDreamHint, 8);
    sViewsWithIds.put(R.id.tvKeyword, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.unlockButton, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set until the constructor's invalidateAll sets exactly 0x1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityJiemengDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the count of mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityJiemengDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every cast must match the view type found for that ID; the LinearLayout casts at slots 3 and
    // 4 throw ClassCastException on any other type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the mapper read to find the root.
    this.mboundView0.setTag(null);
    // Tags the root so this binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps the binding marked as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's flag is checked, since it has no included bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports true for every ID and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
