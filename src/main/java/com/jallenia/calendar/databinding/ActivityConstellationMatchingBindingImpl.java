/*
 * Binds the constellation-matching layout. A static table maps 24 child view ids to slots 1 to 24,
 * mapBindings fills a 25-slot array from the inflated tree, and the constructor casts each slot
 * into its base-class field and slot 0 into the root LinearLayout. There are no variables or
 * observable fields, so the dirty flags are the only state. They are set on construction and by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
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

public class ActivityConstellationMatchingBindingImpl extends ActivityConstellationMatchingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slots are grouped: 1 and 2 frames, 3 to 6 images, 7 and 8 layouts, 9 to 12 progress
    // bars, 13 the RecyclerView, 14 to 21 text views, and 22 to 24 plain views. Within each group,
    // the names keep their One, Two, Three order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.matchingFrameOne, 1);
    sViewsWithIds.put(R.id.matchingFrameTwo, 2);
    sViewsWithIds.put(R.id.matchingImageOne, 3);
    sViewsWithIds.put(R.id.matchingImageTwo, 4);
    sViewsWithIds.put(R.id.matchingImageThree, 5);
    sViewsWithIds.put(R.id.matchingImageFour, 6);
    sViewsWithIds.put(R.id.matchingLayoutOne, 7);
    sViewsWithIds.put(R.id.matchingLayoutTwo, 8);
    sViewsWithIds.put(R.id.matchingProgressOne, 9);
    sViewsWithIds.put(R.id.matchingProgressTwo, 10);
    sViewsWithIds.put(R.id.matchingProgressThree, 11);
    sViewsWithIds.put(R.id.matchingProgressFour, 12);
    sViewsWithIds.put(R.id.matchingRecyclerView, 13);
    sViewsWithIds.put(R.id.matchingTextOne, 14);
    sViewsWithIds.put(R.id.matchingTextTwo, 15);
    sViewsWithIds.put(R.id.matchingTextThree, 16);
    sViewsWithIds.put(R.id.matchingTextFour, 17);
    sViewsWithIds.put(R.id.matchingTextFive, 18);
    sViewsWithIds.put(R.id.matchingTextSix, 19);
    sViewsWithIds.put(R.id.matchingTextSeven, 20);
    sViewsWithIds.put(R.id.matchingTextEight, 21);
    sViewsWithIds.put(R.id.matchingDividerOne, 22);
    sViewsWithIds.put(R.id.matchingDividerTwo, 23);
    sViewsWithIds.put(R.id.matchingDividerThree, 24);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All 64 bits are set at field initialisation; the constructor's call to invalidateAll narrows
   * this to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConstellationMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: the 24 mapped children plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityConstellationMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match both the view's real class in the layout and the base constructor's
    // parameter at the same position. A mismatch throws ClassCastException when the binding is
    // built.
    super(bindingComponent, root, 0
        , (com.allen.library.shape.ShapeFrameLayout) bindings[1]
        , (com.allen.library.shape.ShapeFrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
        , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[9]
        , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[10]
        , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[11]
        , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        );
    // Slot 0 is the layout root, which must be a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so the binding can later be looked up from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 alone is enough for hasPendingBindings to report true. The remaining bits from the
      // all-ones initial value are overwritten here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use, so it never
    // sees a half-written value.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and ignored, as this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields were registered, so there is no field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on data, so binding reduces to clearing the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
