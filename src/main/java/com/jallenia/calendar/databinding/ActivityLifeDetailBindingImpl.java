/*
 * Builds the seventeen-view detail binding. The static table gives each view id a slot from 1 to
 * 17, and mapBindings walks the inflated root to fill an eighteen-element array. The private
 * constructor then casts each element to the parent's field type, with the root LinearLayout at
 * slot 0. No variables or observable fields are bound, so the only state is a dirty flag that
 * invalidateAll raises and executeBindings clears.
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

public class ActivityLifeDetailBindingImpl extends ActivityLifeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the id names in sorted order and double as indices in the cast list
    // below. Adding a view means a new slot here, a larger count and a matching cast.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.ivTDes, 3);
    sViewsWithIds.put(R.id.ivYDes, 4);
    sViewsWithIds.put(R.id.llAdContent, 5);
    sViewsWithIds.put(R.id.llYtWeather, 6);
    sViewsWithIds.put(R.id.rvIndex, 7);
    sViewsWithIds.put(R.id.tvBrief, 8);
    sViewsWithIds.put(R.id.tvCityTitle, 9);
    sViewsWithIds.put(R.id.tvDetail, 10);
    sViewsWithIds.put(R.id.tvTDes, 11);
    sViewsWithIds.put(R.id.tvTTemp, 12);
    sViewsWithIds.put(R.id.tvTemperature, 13);
    sViewsWithIds.put(R.id.tvTips, 14);
    sViewsWithIds.put(R.id.tvTitle, 15);
    sViewsWithIds.put(R.id.tvYDes, 16);
    sViewsWithIds.put(R.id.tvYTemp, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLifeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root's slot 0 plus the seventeen table slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityLifeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed as the local field count means no observable objects are tracked, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
    // it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field was registered for observation.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
