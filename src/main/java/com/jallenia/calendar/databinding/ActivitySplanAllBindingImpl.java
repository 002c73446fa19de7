/*
 * Connects a layout whose root is a LinearLayout to ActivitySplanAllBinding by finding twenty
 * views by id and handing them, in slot order, to the parent constructor. The static id table
 * feeds mapBindings, which fills a 21-slot array with the root in slot 0. Construction marks the
 * binding dirty and requests a rebind. executeBindings then only clears the dirty flag, because no
 * variables or observed fields exist here.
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

public class ActivitySplanAllBindingImpl extends ActivitySplanAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the array mapBindings returns, and the slot numbers
    // must match the bindings[] indexes read in the private constructor; for example R.id.close
    // goes to slot 8 and becomes the eighth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addDay1, 1);
    sViewsWithIds.put(R.id.addDay2, 2);
    sViewsWithIds.put(R.id.addDay3, 3);
    sViewsWithIds.put(R.id.addDay4, 4);
    sViewsWithIds.put(R.id.addDay5, 5);
    sViewsWithIds.put(R.id.addDay6, 6);
    sViewsWithIds.put(R.id.addDay7, 7);
    sViewsWithIds.put(R.id.close, 8);
    sViewsWithIds.put(R.id.rvDay1, 9);
    sViewsWithIds.put(R.id.rvDay2, 10);
    sViewsWithIds.put(R.id.rvDay3, 11);
    sViewsWithIds.put(R.id.rvDay4, 12);
    sViewsWithIds.put(R.id.rvDay5, 13);
    sViewsWithIds.put(R.id.rvDay6, 14);
    sViewsWithIds.put(R.id.rvDay7, 15);
    sViewsWithIds.put(R.id.tvDay3, 16);
    sViewsWithIds.put(R.id.tvDay4, 17);
    sViewsWithIds.put(R.id.tvDay5, 18);
    sViewsWithIds.put(R.id.tvDay6, 19);
    sViewsWithIds.put(R.id.tvDay7, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding already counts as pending before invalidateAll
   * narrows the flags to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySplanAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 21 covers slot 0 for the root plus slots 1 to 20 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivitySplanAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the view with that id in the layout has another type.
    // The 0 is the number of observed fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // Slot 0 always holds the root view, whatever its id.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that was used to recognise the root while mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Called last so that every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used here; any nonzero value means a bind is pending.
      mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass instead of running executeBindings at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable fields exist, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the local field count is 0, so no change can mark the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step, and no view is written. After this,
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
