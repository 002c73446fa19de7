/*
 * Fills ActivityConstellationDetailsBinding's sixteen view fields from a layout. sViewsWithIds
 * gives sixteen ids the slots 1 to 16, and mapBindings fills a seventeen-slot array from root. The
 * private constructor casts slots 1 to 16 into the superclass and keeps slot 0, the root
 * LinearLayout, as mboundView0. Only one dirty flag remains to manage, since no variables or
 * expressions are bound.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityConstellationDetailsBindingImpl extends ActivityConstellationDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 1);
    sViewsWithIds.put(R.id.headerIv, 2);
    sViewsWithIds.put(R.id.headerTv, 3);
    // This is slot 4, although it is thirteenth in field order. constellationTextThirteen is cast
    // from bindings[4].
    sViewsWithIds.put(R.id.constellationTextThirteen, 4);
    // Slot 5 becomes tvTitle.
    sViewsWithIds.put(R.id.constellationTextOne, 5);
    sViewsWithIds.put(R.id.constellationTextFive, 6);
    sViewsWithIds.put(R.id.constellationTextSix, 7);
    sViewsWithIds.put(R.id.constellationTextSeven, 8);
    sViewsWithIds.put(R.id.constellationTextEight, 9);
    sViewsWithIds.put(R.id.constellationTextNine, 10);
    sViewsWithIds.put(R.id.constellationTextTen, 11);
    sViewsWithIds.put(R.id.constellationTextEleven, 12);
    sViewsWithIds.put(R.id.constellationTextTwelve, 13);
    sViewsWithIds.put(R.id.constellationTextTwo, 14);
    sViewsWithIds.put(R.id.constellationTextThree, 15);
    sViewsWithIds.put(R.id.constellationTextFour, 16);
  }

  // views
  private final LinearLayout mboundView0;

  public ActivityConstellationDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 17 is one more than the highest slot, 16, with slot 0 holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * A cast throws ClassCastException if the layout's view in a slot has another class.
   */
  private ActivityConstellationDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order, not slot order. For example, tvContent reads slot 14, and
    // constellationTextFourteen reads slot 3 (headerTv).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    // The root LinearLayout is kept only here, in no superclass field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Runs after the tag from mapping is cleared, and stores this binding on the root.
    setRootTag(root);
    // Comes last, so the first rebind is requested on a binding whose fields are all set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single bit in use, replacing the all-ones starting value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // A nonzero value means invalidateAll ran after the last executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variables are declared, so any id is answered true and the value discarded.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag completes the rebind, and no view property is set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
