/*
 * Builds the pairing binding from an inflated root. A static table gives each view id a slot
 * number. mapBindings walks the root and fills an eleven-slot array, and the private constructor
 * casts slots 1 to 10 into the parent's fields while slot 0 holds the root LinearLayout. The only
 * mutable state is mDirtyFlags, guarded by the instance lock. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing any view.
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

public class ActivityConstellationPairingBindingImpl extends ActivityConstellationPairingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number must match the index cast in the private constructor. For example,
    // R.id.inputBirthday goes to slot 6, which is cast to EditText and becomes inputBirthday.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarPrimary, 1);
    sViewsWithIds.put(R.id.avatarSecondary, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.imageClose, 4);
    sViewsWithIds.put(R.id.imageIcon, 5);
    sViewsWithIds.put(R.id.inputBirthday, 6);
    sViewsWithIds.put(R.id.inputNickname, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.wheelViewPrimary, 9);
    sViewsWithIds.put(R.id.wheelViewSecondary, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConstellationPairingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11: slot 0 for the root plus the ten id slots numbered 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityConstellationPairingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.jallenia.calendar.view.MyWheelView) bindings[9]
        , (com.jallenia.calendar.view.MyWheelView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No field holds a variable, so the value is dropped and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observed field exists and every
    // change is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock ends the pending state. No view is written because
      // nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
