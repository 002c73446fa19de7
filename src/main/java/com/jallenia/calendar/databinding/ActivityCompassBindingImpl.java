/*
 * Fills ActivityCompassBinding's nineteen view fields from a layout. sViewsWithIds gives nineteen
 * ids the slots 1 to 19, and mapBindings fills a twenty-slot array from root. The private
 * constructor casts slots 1 to 19 into superclass parameters and keeps slot 0 as mboundView0. No
 * variables or expressions exist, so the remaining methods manage one dirty flag, under this
 * object's lock, that invalidateAll sets and executeBindings clears.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order does not follow field order. compassImageFour is slot 1, while ivBack
    // reads slot 3 (headerIv).
    sViewsWithIds.put(R.id.compassImageFour, 1);
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.headerIv, 3);
    sViewsWithIds.put(R.id.headerTv, 4);
    sViewsWithIds.put(R.id.compassImageThree, 5);
    // The view with this id must be a NestedScrollView, because slot 6 is cast to that type below.
    sViewsWithIds.put(R.id.compassScrollView, 6);
    sViewsWithIds.put(R.id.compassTextSix, 7);
    sViewsWithIds.put(R.id.compassImageTwo, 8);
    sViewsWithIds.put(R.id.compassTextTwo, 9);
    sViewsWithIds.put(R.id.compassTextNine, 10);
    sViewsWithIds.put(R.id.compassTextFive, 11);
    sViewsWithIds.put(R.id.compassTextEleven, 12);
    sViewsWithIds.put(R.id.compassTextThirteen, 13);
    sViewsWithIds.put(R.id.compassTextOne, 14);
    sViewsWithIds.put(R.id.compassTextEight, 15);
    sViewsWithIds.put(R.id.compassTextFour, 16);
    sViewsWithIds.put(R.id.compassTextTen, 17);
    sViewsWithIds.put(R.id.compassTextTwelve, 18);
    sViewsWithIds.put(R.id.compassTextThree, 19);
  }

  // views
  private final LinearLayout mboundView0;

  public ActivityCompassBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 20 is the highest slot, 19, plus one, with slot 0 being the root. The count must exceed
    // every index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast throws ClassCastException if the layout's view in that slot is of another class.
   */
  private ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order, not slot order. ivBack takes slot 3 (headerIv), tvXiMini
    // slot 4 (headerTv) and vStatusBar slot 2 (topView).
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (NestedScrollView) bindings[6]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[13]
        , (View) bindings[2]
        );
    // The root is a LinearLayout held only here. slShare is slot 6, a child rather than
    // the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag after mapping, so setRootTag can then record this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, and setting it discards the all-ones starting value.
      mDirtyFlags = 0x1L;
    }
    // Defers executeBindings, so hasPendingBindings stays true until that runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared, so the argument is dropped and true is returned for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind, since no view is set from an expression.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
