/*
 * Holds three views of the unlock dialog: tvVip and tvVideo as TextViews, and ivClose typed only
 * as View, so callers get only View methods for it. The constructor stores each one after passing
 * the field count to ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPsychoTestingUnlockBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvVip;

  @NonNull
  public final android.widget.TextView tvVideo;

  @NonNull
  public final android.view.View ivClose;
  protected DialogPsychoTestingUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVip,
      android.widget.TextView tvVideo,
      android.view.View ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVip = tvVip;
    this.tvVideo = tvVideo;
    this.ivClose = ivClose;
  }
}
