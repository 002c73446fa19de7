/*
 * Maps FragmentMyZyBinding's twenty fields onto an inflated layout. A static id-to-slot table
 * drives mapBindings, which gathers the views into a twenty-one-slot array. The private
 * constructor then casts each slot to the parent's field type. With no variables or observables,
 * rebinding only toggles a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings checks it.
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

public class FragmentMyZyBindingImpl extends FragmentMyZyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null marks that no included layouts need binding.
    sIncludes = null;
    // Ids take slots 1 to 20 in field order, for example R.id.recyclerList at 14 and
    // R.id.titleText at 20. Index 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarImage, 1);
    sViewsWithIds.put(R.id.mustAdFl, 2);
    sViewsWithIds.put(R.id.mustCountdownAddAny, 3);
    sViewsWithIds.put(R.id.mustCountdownEmptyAny, 4);
    sViewsWithIds.put(R.id.mustSetAny, 5);
    sViewsWithIds.put(R.id.mustTool1Any, 6);
    sViewsWithIds.put(R.id.mustTool2Any, 7);
    sViewsWithIds.put(R.id.mustTool3Any, 8);
    sViewsWithIds.put(R.id.mustTool4Any, 9);
    sViewsWithIds.put(R.id.mustTool5Any, 10);
    sViewsWithIds.put(R.id.mustTool6Any, 11);
    sViewsWithIds.put(R.id.mustUserAny, 12);
    sViewsWithIds.put(R.id.mustVipAny, 13);
    sViewsWithIds.put(R.id.recyclerList, 14);
    sViewsWithIds.put(R.id.nameText, 15);
    sViewsWithIds.put(R.id.todayText, 16);
    sViewsWithIds.put(R.id.actionButton, 17);
    sViewsWithIds.put(R.id.countText, 18);
    sViewsWithIds.put(R.id.headerLayout, 19);
    sViewsWithIds.put(R.id.titleText, 20);
  }

  /**
   * Slot 0's view, cast to LinearLayout; it is the root view passed in.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Begins with all bits set; the constructor replaces this with 1 through invalidateAll before
   * anything reads it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMyZyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 21 gives indices 0 to 20: the root plus the twenty table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  /**
   * Eleven slots, 3 to 13, are cast only to View, so any view class fits them. Only slots 1, 2, 14
   * to 16, 18 and 20 need a specific widget class.
   */
  private FragmentMyZyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Resets the root's tag, after which setRootTag stores this binding on the root so the view
    // can lead back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor finishes by raising the dirty flag and asking for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronizing on this binding orders this write against the clear in executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means the rebind requested by invalidateAll is still outstanding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is not kept, whatever the id; the method always answers true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so the answer is always that nothing changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The binding has no expressions, so executing it only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
}
