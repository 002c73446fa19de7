/*
 * Holds final references to three views of one layout: a status-bar View, the ivBack image and the
 * rvRecord RecyclerView, each set once by a subclass through the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySmartLotRecordBinding extends ViewDataBinding {
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * The argument order is status bar, then back image, then list.
   */
  protected ActivitySmartLotRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vStatusBar,
      ImageView ivBack,
      RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vStatusBar = vStatusBar;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
  }
}
