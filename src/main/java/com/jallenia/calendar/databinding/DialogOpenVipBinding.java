/*
 * Holds the two text views of the open-VIP dialog, tvOpenVip and tvClose, as public final fields.
 * The constructor sets them after passing the field count to ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenVipBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.TextView tvClose;
  protected DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOpenVip,
      android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenVip = tvOpenVip;
    this.tvClose = tvClose;
  }
}
