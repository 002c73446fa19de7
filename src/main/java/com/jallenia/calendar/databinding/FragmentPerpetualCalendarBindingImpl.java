/*
 * Fills FragmentPerpetualCalendarBinding's sixteen fields from an inflated layout. The static
 * table pairs each id with a slot, mapBindings fills a seventeen-entry array, and the constructor
 * casts each slot to its field's type. The layout has no variables or observables, so rebind state
 * is one dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it.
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

public class FragmentPerpetualCalendarBindingImpl extends FragmentPerpetualCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so the include table is null.
    sIncludes = null;
    // Each id gets the slot matching its field's position, from R.id.ArFzBIZcJ at 1 to R.id.zLRKxq
    // at 16. Slot 0 belongs to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ArFzBIZcJ, 1);
    sViewsWithIds.put(R.id.Cr69dQ, 2);
    sViewsWithIds.put(R.id.F5NA9AA3k4, 3);
    sViewsWithIds.put(R.id.FkX, 4);
    sViewsWithIds.put(R.id.Q4, 5);
    sViewsWithIds.put(R.id.R5, 6);
    sViewsWithIds.put(R.id.WzcXyMp, 7);
    sViewsWithIds.put(R.id.Xw89EP, 8);
    sViewsWithIds.put(R.id.YF, 9);
    sViewsWithIds.put(R.id.aS, 10);
    sViewsWithIds.put(R.id.qsxbz, 11);
    sViewsWithIds.put(R.id.rny, 12);
    sViewsWithIds.put(R.id.t7r80, 13);
    sViewsWithIds.put(R.id.ueDz, 14);
    sViewsWithIds.put(R.id.wBLTaSz5o, 15);
    sViewsWithIds.put(R.id.zLRKxq, 16);
  }

  /**
   * The root LinearLayout from bindings[0].
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at first; the constructor's invalidateAll turns this into 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPerpetualCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots hold the root plus the sixteen table entries, so the highest table value, 16, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 1 and 3 are cast only to View, slot 6 to the calendar widget class, slot 8 to
   * RecyclerView and slot 16 to FrameLayout. A type mismatch in the layout makes construction
   * throw ClassCastException.
   */
  private FragmentPerpetualCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.necer.calendar.Miui10Calendar) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Resets the root's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and asks for its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The shared flag is only touched under this lock, which keeps set and clear consistent.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero until executeBindings has consumed the rebind request.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored, and every id yields true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Running the bindings just resets the flag, since there is nothing to compute.
      mDirtyFlags = 0;
    }
  }
}
