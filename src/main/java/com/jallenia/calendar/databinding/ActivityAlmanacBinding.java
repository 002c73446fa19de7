/*
 * Abstract binding that holds non-null references to a back image, two RecyclerViews and a
 * status-bar view. A subclass finds these views in the inflated layout and passes them in.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlmanacBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSubTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * ViewDataBinding takes the root first. The four views are then stored as received, so callers
   * must pass them in parameter order.
   */
  protected ActivityAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvContent,
      RecyclerView rvSubTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.rvSubTitle = rvSubTitle;
    this.vStatusBar = vStatusBar;
  }
}
