/*
 * Builds the add-city screen's binding from an inflated root FrameLayout. Nine ids map to slots 2
 * to 10, slot 1 holds the content LinearLayout, which has no id entry here, and mapBindings fills
 * an array of 11. The private constructor passes the slots on, clears the tags of the root and the
 * content layout, and schedules a first pass that only clears the dirty flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityAddCityBindingImpl extends ActivityAddCityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is not in this map; it reaches the parent as contentLayout through bindings[1].
    // add_city_fl_search, slot 2, becomes tvLocate.
    sViewsWithIds.put(R.id.add_city_fl_search, 2);
    // add_city_tv_search_tip, slot 3, becomes tvCurrentCity.
    sViewsWithIds.put(R.id.add_city_tv_search_tip, 3);
    sViewsWithIds.put(R.id.add_city_et_search, 4);
    sViewsWithIds.put(R.id.add_city_tv_top_title, 5);
    // The top list, slot 6, becomes rvHotPlace with its title, slot 5, as hotPlaceHeader; the
    // middle list, slot 8, becomes rvSearchPlace with title slot 7; the bottom list, slot 10,
    // becomes rvPlace with title slot 9 as allPlaceHeader.
    sViewsWithIds.put(R.id.add_city_rv_top, 6);
    sViewsWithIds.put(R.id.add_city_tv_middle_title, 7);
    sViewsWithIds.put(R.id.add_city_rv_middle, 8);
    sViewsWithIds.put(R.id.add_city_tv_bottom_title, 9);
    sViewsWithIds.put(R.id.add_city_rv_bottom, 10);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1;
  public ActivityAddCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one more than slot 10, the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAddCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    // contentLayout's tag is cleared as well as the root's.
    this.contentLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      // The pass binds nothing to the views and only clears the flag, so hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
