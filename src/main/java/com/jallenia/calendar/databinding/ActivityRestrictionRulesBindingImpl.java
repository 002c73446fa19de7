/*
 * Binds a sixteen-view layout: mapBindings fills a seventeen-slot array from the tree, and the
 * private constructor casts slots 1 to 16 into the parent's constructor, keeps slot 0 as the root
 * LinearLayout, attaches the binding with setRootTag and calls invalidateAll. The views are a
 * shape frame layout, three image views, two LinearLayouts, a shape constraint layout, eight text
 * views and a plain View. No variables or observed fields are declared, so executeBindings only
 * resets mDirtyFlags, and hasPendingBindings reports true only between invalidateAll and that
 * reset.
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

public class ActivityRestrictionRulesBindingImpl extends ActivityRestrictionRulesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are not alphabetical; they must follow the parent's constructor
    // parameter order, since slot n is cast into the nth view argument.
    sViewsWithIds.put(R.id.frameContainer, 1);
    sViewsWithIds.put(R.id.backIcon, 2);
    sViewsWithIds.put(R.id.helpIcon, 3);
    sViewsWithIds.put(R.id.closeIcon, 4);
    sViewsWithIds.put(R.id.firstLayout, 5);
    sViewsWithIds.put(R.id.secondLayout, 6);
    sViewsWithIds.put(R.id.rulesContainer, 7);
    sViewsWithIds.put(R.id.titleText, 8);
    sViewsWithIds.put(R.id.ruleOneText, 9);
    sViewsWithIds.put(R.id.ruleTwoText, 10);
    sViewsWithIds.put(R.id.ruleThreeText, 11);
    sViewsWithIds.put(R.id.ruleFourText, 12);
    sViewsWithIds.put(R.id.ruleFiveText, 13);
    sViewsWithIds.put(R.id.ruleSixText, 14);
    sViewsWithIds.put(R.id.confirmText, 15);
    sViewsWithIds.put(R.id.dividerView, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at construction; the constructor's invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRestrictionRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 = root slot 0 plus sixteen mapped slots, so the highest index is 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityRestrictionRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix each slot's type; for example slot 1 must be a ShapeFrameLayout and slot 7 a
    // ShapeConstraintLayout, or inflation throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeFrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.allen.library.shape.ShapeConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag on the root; setRootTag then stores this binding there so it can be
    // looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Locked so the 64-bit flag is never seen half-written from another thread.
      mDirtyFlags = 0x1L;
    }
    // Only schedules the rebind; it does not run it within this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means executeBindings is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted and stores nothing; the class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without registered observable fields, no change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The rebind only clears flags; no view gets a value from an expression.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
