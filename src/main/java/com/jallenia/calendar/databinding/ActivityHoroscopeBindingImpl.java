/*
 * Binds a root LinearLayout and fifteen child views into the typed fields of its base class.
 * sViewsWithIds assigns each view ID a slot in the array that mapBindings returns, and the private
 * constructor casts every slot to the declared type. The dirty flag is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings. Because setVariable keeps nothing and
 * onFieldChange reacts to nothing, a bind pass does no view updates.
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

public class ActivityHoroscopeBindingImpl extends ActivityHoroscopeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and the fifteen IDs take slots 1 to 15, so the array size below is 16.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.constellationIcon, 2);
    sViewsWithIds.put(R.id.dataFrom, 3);
    sViewsWithIds.put(R.id.desc2Recycler, 4);
    sViewsWithIds.put(R.id.descRecycler, 5);
    sViewsWithIds.put(R.id.detailsRecycler, 6);
    sViewsWithIds.put(R.id.fractionRecycler, 7);
    sViewsWithIds.put(R.id.fractionText, 8);
    sViewsWithIds.put(R.id.loveRecycler, 9);
    sViewsWithIds.put(R.id.moneyRecycler, 10);
    sViewsWithIds.put(R.id.overallHint, 11);
    sViewsWithIds.put(R.id.pairingButton, 12);
    sViewsWithIds.put(R.id.tabRecycler, 13);
    sViewsWithIds.put(R.id.vStatusBar, 14);
    sViewsWithIds.put(R.id.workRecycler, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll call narrows this to 0x1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHoroscopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 16 as the array size: fifteen mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view actually found for that ID; a mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.view.View) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag the mapper relied on to find the root.
    this.mboundView0.setTag(null);
    // Lets the binding be looked up again from the root view.
    setRootTag(root);
    // Runs last, so the flag is set only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The only state checked is this flag, since no included bindings exist.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable ID is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registered 0 local fields, so nothing here can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists only of clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
