package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public abstract class DialogAdVipBinding extends ViewDataBinding {
  @NonNull
  public final View btPay;

  protected DialogAdVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
  }

  @NonNull
  public static DialogAdVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAdVipBinding>inflateInternal(inflater, R.layout.dialog_ad_vip, null, false, component);
  }
}
