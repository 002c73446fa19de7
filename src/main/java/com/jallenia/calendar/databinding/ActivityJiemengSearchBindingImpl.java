/*
 * Binds a root LinearLayout, three child views and two included layouts, each with its own
 * binding. Both included bindings are registered as contained, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's flag first
 * and then visit searchBar, then titleBar. The dirty flag is set under the instance lock and
 * cleared at the start of a pass.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenia.calendar.R;

public class ActivityJiemengSearchBindingImpl extends ActivityJiemengSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A capacity of 6 matches the array; index 0 means the root holds two includes, bound into
    // slots 4 and 5 in the order listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"include_jiemeng_search_input", "include_jiemeng_class_title"},
        new int[] {4, 5},
        new int[] {R.layout.include_jiemeng_search_input, R.layout.include_jiemeng_class_title});
    sViewsWithIds = new SparseIntArray();
    // Plain views take slots 1 to 3, the includes take 4 and 5, and the root takes 0, giving 6 in
    // all.
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.cancelButton, 2);
    sViewsWithIds.put(R.id.keywordList, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityJiemengSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 6, equal to the include table's capacity.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityJiemengSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.jallenia.calendar.databinding.IncludeJiemengSearchInputBinding) bindings[4]
        , (com.jallenia.calendar.databinding.IncludeJiemengClassTitleBinding) bindings[5]
        );
    // Both includes are registered as contained so that their rebind requests go through this
    // binding.
    setContainedBinding(this.searchBar);
    setContainedBinding(this.titleBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; both children are invalidated before the single
      // requestRebind.
      mDirtyFlags = 0x4L;
    }
    searchBar.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock; the result is true if this binding or either include still has
    // work pending.
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every ID is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same lifecycle owner as this binding.
    searchBar.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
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
    // Runs searchBar's pending work, then titleBar's, within this pass, after this binding's flag
    // is cleared.
    executeBindingsOn(searchBar);
    executeBindingsOn(titleBar);
  }
}
