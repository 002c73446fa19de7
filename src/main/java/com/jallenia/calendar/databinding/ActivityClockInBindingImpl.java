/*
 * Fills ActivityClockInBinding's fifteen view fields from a layout. sViewsWithIds gives fourteen
 * view ids the slots 1 to 14, and the public constructor has mapBindings fill a fifteen-slot
 * array. The private constructor casts each slot into the superclass field it feeds. Nothing is
 * bound by expression, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag under this object's lock.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityClockInBindingImpl extends ActivityClockInBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // headerIv and headerTv take slots 1 and 2. The constructor passes these as ivClockInIcon and
    // tvNickname.
    sViewsWithIds.put(R.id.headerIv, 1);
    sViewsWithIds.put(R.id.headerTv, 2);
    // Slots follow this table, not field order. For example, clockInIconThree is slot 11 and
    // becomes ivBack, and clockInRowOne is slot 13 and becomes rlButton.
    sViewsWithIds.put(R.id.clockInRowFour, 3);
    sViewsWithIds.put(R.id.clockInRowThree, 4);
    sViewsWithIds.put(R.id.clockInRowTwo, 5);
    sViewsWithIds.put(R.id.clockInTextThree, 6);
    sViewsWithIds.put(R.id.clockInTextSeven, 7);
    sViewsWithIds.put(R.id.clockInTextSix, 8);
    sViewsWithIds.put(R.id.clockInTextFour, 9);
    sViewsWithIds.put(R.id.clockInIconTwo, 10);
    sViewsWithIds.put(R.id.clockInIconThree, 11);
    sViewsWithIds.put(R.id.clockInTextTwo, 12);
    sViewsWithIds.put(R.id.clockInRowOne, 13);
    sViewsWithIds.put(R.id.clockInTextOne, 14);
  }

  public ActivityClockInBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 15 is the fourteen table entries plus slot 0 for the root. A new id at slot 15 would need
    // this count raised to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are in superclass order. Slot 0, the root, becomes clClockIn, so this
    // layout's root must be a ScrollView or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // The root is held only as clClockIn, so its tag is cleared through that field.
    this.clClockIn.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, now that every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 replaces the all-ones value the field holds after initialization, and either value
      // reads as pending.
      mDirtyFlags = 0x1L;
    }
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
    // This layout has no variables, so the value is ignored and true is returned.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
