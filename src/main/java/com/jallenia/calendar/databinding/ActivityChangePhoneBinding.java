/*
 * Abstract binding holding a back view and a phone-number text view, both non-null. The
 * constructor stores them, in the order a subclass passes them, after ViewDataBinding receives the
 * root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.widget.TextView tvPhone;
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnBack,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvPhone = tvPhone;
  }
}
