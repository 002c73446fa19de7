/*
 * Resolves the twelve views of the ActivitySmartLotBinding layout from an inflated root and passes
 * them up, with no variables or observed fields to keep in sync. The public constructor asks
 * mapBindings for thirteen slots, and the private one casts slots 1 to 12 in parameter order, then
 * clears the root's tag, stores the binding on the root and calls invalidateAll. mDirtyFlags
 * changes only under this object's lock: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings zeroes it without touching any view.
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

public class ActivitySmartLotBindingImpl extends ActivitySmartLotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are array slots and follow the constructor's parameter order, so ivShake is
    // slot 1 and ivBack is slot 7.
    sViewsWithIds.put(R.id.ivShake, 1);
    sViewsWithIds.put(R.id.ivShakeAnim, 2);
    sViewsWithIds.put(R.id.layoutShakePopup, 3);
    sViewsWithIds.put(R.id.layoutSignResult, 4);
    sViewsWithIds.put(R.id.tvJixiong, 5);
    sViewsWithIds.put(R.id.vStatusBar, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.ivSound, 8);
    sViewsWithIds.put(R.id.tvRecord, 9);
    sViewsWithIds.put(R.id.rvTab, 10);
    sViewsWithIds.put(R.id.tvDetails, 11);
    sViewsWithIds.put(R.id.tvCancel, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySmartLotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at index 0 plus twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySmartLotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must agree with the map above; moving a view to another slot without
    // changing both would fail a cast or wire a field to a neighbour of the same type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
