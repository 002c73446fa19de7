/*
 * Maps a view tree rooted at a LinearLayout to the thirteen typed views the base binding declares.
 * Each id is assigned a slot from 1 to 13, and the private constructor casts the slots in that
 * order before passing them up. It keeps the root separately in mboundView0. Data flow is limited
 * to one dirty bit, which invalidateAll sets and schedules, hasPendingBindings reads under lock,
 * and executeBindings clears without updating views.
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

public class FragmentHomeContainerBindingImpl extends FragmentHomeContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 13 follow the alphabetical order of the ids, which is also the parent's argument
    // order. Any reordering must change both places together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.ivAddCity, 2);
    sViewsWithIds.put(R.id.ivAudio, 3);
    sViewsWithIds.put(R.id.ivLocation, 4);
    sViewsWithIds.put(R.id.ivPosition, 5);
    sViewsWithIds.put(R.id.ivShare, 6);
    sViewsWithIds.put(R.id.llCity, 7);
    sViewsWithIds.put(R.id.llEmpty, 8);
    sViewsWithIds.put(R.id.llIndicator, 9);
    sViewsWithIds.put(R.id.tvCity, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
    sViewsWithIds.put(R.id.viewStatusBar, 12);
    sViewsWithIds.put(R.id.viewTopSpace, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The all-ones start value is cut to 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 14 is the root in slot 0 plus thirteen mapped ids in slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentHomeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts rely on each id's view type. For example, if viewPager were not a ViewPager2,
    // construction would throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    // The root must be a LinearLayout. This is a separate view from clRoot in slot 1.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding before the first rebind is queued.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is written under the lock so hasPendingBindings on another thread sees a
      // consistent value.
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
    // Returns true for any variable id and stores nothing.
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
      // Clears the pending bit, after which hasPendingBindings returns false until the next
      // invalidation.
      mDirtyFlags = 0;
    }
  }
}
