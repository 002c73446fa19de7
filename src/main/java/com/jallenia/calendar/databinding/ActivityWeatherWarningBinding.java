/*
 * Holds an image view and a RecyclerView from one layout as public final fields, assigned once
 * through the constructor by a subclass that finds them by id.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWeatherWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWarning;

  /**
   * A subclass must pass the image view first and the RecyclerView second.
   */
  protected ActivityWeatherWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvWarning = rvWarning;
  }
}
