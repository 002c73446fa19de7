/*
 * Creates the strict-mode agreement dialog binding. mapBindings fills eleven slots from the
 * layout: slot 0 is the LinearLayout root, and slots 1 to 10 are cast and handed to the parent in
 * the order their ids were put into sViewsWithIds. Tagging the root and calling invalidateAll
 * finish construction. Since nothing is bound by expression, each pass just zeroes mDirtyFlags.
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

public class DialogAgreementStrictModeBindingImpl extends DialogAgreementStrictModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indices used in the constructor: adContent at 1 is
    // cast to FrameLayout, agreeCheckBox at 3 to CheckBox and listView at 9 to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adContent, 1);
    sViewsWithIds.put(R.id.agreeButton, 2);
    sViewsWithIds.put(R.id.agreeCheckBox, 3);
    sViewsWithIds.put(R.id.cancelText, 4);
    sViewsWithIds.put(R.id.confirmButton, 5);
    sViewsWithIds.put(R.id.contentText, 6);
    sViewsWithIds.put(R.id.disagreeText, 7);
    sViewsWithIds.put(R.id.linkText, 8);
    sViewsWithIds.put(R.id.listView, 9);
    sViewsWithIds.put(R.id.titleText, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAgreementStrictModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose type in the layout differs from its cast, for example slot 3 not being a
    // CheckBox, throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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

  /**
   * Both arguments are ignored and true is returned for every id; no variable is kept.
   */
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
