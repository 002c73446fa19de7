/*
 * Declares the binding for a record row with index, qian and time TextViews. All three are final
 * and assigned in that order from the subclass constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSmartLotRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvTime;

  protected ItemSmartLotRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndex,
      TextView tvQian,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvQian = tvQian;
    this.tvTime = tvTime;
  }
}
