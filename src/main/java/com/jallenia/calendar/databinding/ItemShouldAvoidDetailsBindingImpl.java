/*
 * Binds the should-and-avoid details item. mapBindings fills eleven slots. Slot 0 is the root
 * LinearLayout, slots 1 to 9 are AppCompatTextViews, and slot 10 is a divider View. All ten
 * non-root views are passed to the parent constructor in slot order. invalidateAll sets bit 0x1
 * and requests a rebind. executeBindings only clears that bit, so the text views keep whatever the
 * caller writes to them.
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

public class ItemShouldAvoidDetailsBindingImpl extends ItemShouldAvoidDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The table assigns avoidTextA through avoidTextI to slots 1 through 9 and dividerView to slot
    // 10. The order here must match the order of the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avoidTextA, 1);
    sViewsWithIds.put(R.id.avoidTextB, 2);
    sViewsWithIds.put(R.id.avoidTextC, 3);
    sViewsWithIds.put(R.id.avoidTextD, 4);
    sViewsWithIds.put(R.id.avoidTextE, 5);
    sViewsWithIds.put(R.id.avoidTextF, 6);
    sViewsWithIds.put(R.id.avoidTextG, 7);
    sViewsWithIds.put(R.id.avoidTextH, 8);
    sViewsWithIds.put(R.id.avoidTextI, 9);
    sViewsWithIds.put(R.id.dividerView, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemShouldAvoidDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus ten mapped ids. Adding a view to the table needs this count raised by
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemShouldAvoidDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 9 are cast to AppCompatTextView and slot 10 to View. A layout with a different
    // widget type under one of these ids fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[10]
        );
    // The root is kept privately as a LinearLayout rather than passed to the parent with the other
    // views.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after setRootTag, so the first rebind request is made on a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // This clears the pending state without binding any of the ten views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
