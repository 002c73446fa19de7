/*
 * Builds the about screen's binding from an inflated root whose children are found by id. Each id
 * maps to a slot, mapBindings fills the slot array, and the private constructor hands the slots to
 * ActivityAboutBinding, keeps slot 0 as the root LinearLayout and schedules a first binding pass.
 * No variables exist, so each pass only clears the dirty flag.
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

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a slot in the bindings array. Slot 0 is the root, so slots 1 to 11 need an
    // array of 12.
    sViewsWithIds.put(R.id.about_iv_icon, 1);
    sViewsWithIds.put(R.id.about_ll_top, 2);
    sViewsWithIds.put(R.id.about_ll_middle, 3);
    sViewsWithIds.put(R.id.about_ll_bottom, 4);
    sViewsWithIds.put(R.id.about_tv_info, 5);
    sViewsWithIds.put(R.id.about_extra_info, 6);
    sViewsWithIds.put(R.id.versionText, 7);
    sViewsWithIds.put(R.id.mustBackAny, 8);
    sViewsWithIds.put(R.id.mustPrivacyAny, 9);
    sViewsWithIds.put(R.id.mustUserAny, 10);
    sViewsWithIds.put(R.id.mustContactAny, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1;
  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 must be one more than the highest slot, or mapBindings has no room for the last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example,
    // llBottom is slot 4 and extraInfoLayout is slot 6. The 0 means no observable fields are
    // watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.ralterix.android.extrainfo.ExtraInfoLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared first, then setRootTag records this binding on the root view.
    setRootTag(root);
    // This call comes last, so the first pass is scheduled only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag in use; any nonzero value, including the starting -1, counts as
      // pending.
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
    boolean variableSet = true;
      // No variable is stored, yet the call reports success for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; the pass only clears the flag, so hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
