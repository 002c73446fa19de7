/*
 * Builds the VIP dialog binding by mapping the layout into an eleven-slot array. Slot 0 is the
 * LinearLayout root, and slots 1 to 10 follow the ids put into sViewsWithIds. The constructor
 * casts those ten slots to their view types and passes them to the parent's fields, then tags the
 * root and schedules a first pass. No expressions are bound, so executeBindings only clears the
 * dirty flags.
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

public class DialogAdVipBindingImpl extends DialogAdVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btPay, 1);
    sViewsWithIds.put(R.id.adContainer, 2);
    sViewsWithIds.put(R.id.benefitList, 3);
    sViewsWithIds.put(R.id.btLogin, 4);
    sViewsWithIds.put(R.id.groupLogin, 5);
    // The tvAgreement id takes slot 6, which the constructor passes as the parent's
    // mustAgreementTv argument, so the field name differs from the layout id.
    sViewsWithIds.put(R.id.tvAgreement, 6);
    sViewsWithIds.put(R.id.priceList, 7);
    sViewsWithIds.put(R.id.tvDiscount, 8);
    sViewsWithIds.put(R.id.tvTempAd, 9);
    sViewsWithIds.put(R.id.vipImage, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAdVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots hold the root plus ten ids. For example, btLogin is put at 4, arrives as
    // bindings[4] and becomes the btLogin field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogAdVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's own tag is cleared after mapping, and setRootTag then attaches this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
