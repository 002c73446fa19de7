package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIndividualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final View vStatusBar;

  protected ActivityIndividualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInputCount,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInputCount = tvInputCount;
    this.vStatusBar = vStatusBar;
  }
}
