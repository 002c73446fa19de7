/*
 * Constructs the twenty-view compass binding. The static table numbers each view id from 1 to 20,
 * and mapBindings gathers the matching views under the root into a twenty-one-element array. The
 * private constructor casts each element to its field type before attaching itself to the root.
 * Rebinding is only a flag cycle, since the binding holds no variables: invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it.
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

public class ActivityLuckyCompassBindingImpl extends ActivityLuckyCompassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are the same indices the constructor casts from, and the table's order
    // matches the parent constructor's parameter order.
    sViewsWithIds.put(R.id.clCompass, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivDescIcon, 3);
    sViewsWithIds.put(R.id.llCaiShen, 4);
    sViewsWithIds.put(R.id.llFuShen, 5);
    sViewsWithIds.put(R.id.llXiShen, 6);
    sViewsWithIds.put(R.id.llYangGui, 7);
    sViewsWithIds.put(R.id.llYinGui, 8);
    sViewsWithIds.put(R.id.tvCaiShenDirection, 9);
    sViewsWithIds.put(R.id.tvCaiShenTag, 10);
    sViewsWithIds.put(R.id.tvCurrentDirection, 11);
    sViewsWithIds.put(R.id.tvFuShenDirection, 12);
    sViewsWithIds.put(R.id.tvFuShenTag, 13);
    sViewsWithIds.put(R.id.tvXiShenDirection, 14);
    sViewsWithIds.put(R.id.tvXiShenTag, 15);
    sViewsWithIds.put(R.id.tvYangGuiDirection, 16);
    sViewsWithIds.put(R.id.tvYangGuiTag, 17);
    sViewsWithIds.put(R.id.tvYinGuiDirection, 18);
    sViewsWithIds.put(R.id.tvYinGuiTag, 19);
    sViewsWithIds.put(R.id.vStatusBar, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLuckyCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 array elements: slot 0 for the root plus twenty mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityLuckyCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        );
    // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view through the base class.
    setRootTag(root);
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
        // Any nonzero value, including the all-ones starting value, counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores both arguments and reports true for every id.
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
      mDirtyFlags = 0;
    }
  }
}
