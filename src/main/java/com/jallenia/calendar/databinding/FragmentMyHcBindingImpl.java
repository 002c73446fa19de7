/*
 * Connects FragmentMyHcBinding to its inflated layout. The static table gives each of fourteen ids
 * a slot, and mapBindings fills a fifteen-entry array from the view tree. The private constructor
 * casts each slot to its field type. No variables or observables exist, so rebinding only manages
 * a dirty flag: invalidateAll raises it and requests a rebind, executeBindings lowers it, and
 * hasPendingBindings reads it.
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

public class FragmentMyHcBindingImpl extends FragmentMyHcBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts: null tells mapBindings there are no nested bindings to create.
    sIncludes = null;
    // Slot numbers follow field order: R.id.avatarImage gets 1, the six tool ids get 5 to 10, and
    // R.id.titleText gets 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarImage, 1);
    sViewsWithIds.put(R.id.loginButton, 2);
    sViewsWithIds.put(R.id.mustAdFl, 3);
    sViewsWithIds.put(R.id.mustSetAny, 4);
    sViewsWithIds.put(R.id.mustTool1Any, 5);
    sViewsWithIds.put(R.id.mustTool2Any, 6);
    sViewsWithIds.put(R.id.mustTool3Any, 7);
    sViewsWithIds.put(R.id.mustTool4Any, 8);
    sViewsWithIds.put(R.id.mustTool5Any, 9);
    sViewsWithIds.put(R.id.mustTool6Any, 10);
    sViewsWithIds.put(R.id.mustUserAny, 11);
    sViewsWithIds.put(R.id.mustVipAny, 12);
    sViewsWithIds.put(R.id.nicknameText, 13);
    sViewsWithIds.put(R.id.titleText, 14);
  }

  /**
   * The LinearLayout at slot 0, which is the root passed in.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The all-ones start is never observed, because the constructor's invalidateAll sets the value
   * to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMyHcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 equals one root slot plus fourteen mapped ids; the largest table value, 14, must stay
    // below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 5 to 10 are cast to TextView for the six tool fields. A different view type in the
   * layout would make construction throw ClassCastException.
   */
  private FragmentMyHcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is reset, then setRootTag links this binding to the root view for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so it does not look settled before its
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writing under the instance lock keeps this in step with the clear in executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true while the flag set by invalidateAll has not yet been cleared by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is kept from the call; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind evaluates nothing and simply marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
