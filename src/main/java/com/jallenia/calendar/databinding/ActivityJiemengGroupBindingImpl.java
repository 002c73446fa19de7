/*
 * Binds a root LinearLayout, five child views and one included title layout that has its own
 * binding. The include table and the ID table together give mapBindings a 7-slot layout for the
 * array, which the private constructor casts into fields. Because the included binding is
 * registered as contained, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handle this binding's flag and then pass the call to that child.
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

public class ActivityJiemengGroupBindingImpl extends ActivityJiemengGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // A capacity of 7 matches the bindings array; index 0 means the root holds
    // include_jiemeng_class_title, which is bound into slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"include_jiemeng_class_title"},
        new int[] {6},
        new int[] {R.layout.include_jiemeng_class_title});
    sViewsWithIds = new SparseIntArray();
    // Plain views take slots 1 to 5, the include takes 6 and the root takes 0, giving 7 in all.
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.classList, 2);
    sViewsWithIds.put(R.id.closeButton, 3);
    sViewsWithIds.put(R.id.keywordList, 4);
    sViewsWithIds.put(R.id.searchButton, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityJiemengGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 7 to match the include table's capacity.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityJiemengGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.jallenia.calendar.databinding.IncludeJiemengClassTitleBinding) bindings[6]
        );
    // Registers titleBar as contained, so its rebind requests go through this binding.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; titleBar is invalidated next so the one scheduled
      // pass finds it dirty too.
      mDirtyFlags = 0x2L;
    }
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
    // Checked outside the lock; pending work in titleBar alone makes this binding report pending.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every ID and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps titleBar on the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered, no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs titleBar's pending work inside this pass, once this binding's flag is cleared.
    executeBindingsOn(titleBar);
  }
}
