/*
 * Builds the account screen's binding. Eight view ids map to slots 1 to 8, slot 0 is the root
 * LinearLayout, and mapBindings fills an array of 9 from the inflated root. The private
 * constructor passes the slots to the parent and schedules a first pass, which only clears the
 * dirty flag because nothing is bound.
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

public class ActivityAccountMrgBindingImpl extends ActivityAccountMrgBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.account_top_view, 1);
    sViewsWithIds.put(R.id.account_iv_back, 2);
    sViewsWithIds.put(R.id.account_tv_title, 3);
    sViewsWithIds.put(R.id.account_iv_avatar, 4);
    sViewsWithIds.put(R.id.account_tv_name, 5);
    // account_tv_desc, slot 6, becomes tvMobile, and account_tv_name, slot 5, becomes tvNickname.
    sViewsWithIds.put(R.id.account_tv_desc, 6);
    sViewsWithIds.put(R.id.account_btn_top, 7);
    // The top button, slot 7, becomes logout, and the bottom button, slot 8, becomes
    // cancelAccount.
    sViewsWithIds.put(R.id.account_btn_bottom, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1;
  public ActivityAccountMrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is one more than slot 8, the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAccountMrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so the slot numbers run 7, 8, 4, 2, 6, 5, 3,
    // 1.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeButton) bindings[7]
        , (com.allen.library.shape.ShapeButton) bindings[8]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This call runs last, after every field has been set, so the first scheduled pass sees a
    // complete binding.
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
      // The dirty flag starts at -1 and invalidateAll sets it to 1, so both count as a pending
      // pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass binds nothing to the views and only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
