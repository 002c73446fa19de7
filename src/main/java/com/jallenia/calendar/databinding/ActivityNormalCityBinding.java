/*
 * Holds typed references to four views (a back image, a list, a title text and a status-bar view)
 * so callers reach them directly instead of looking each one up. The subclass passes the views in
 * once through the constructor, and the final fields keep pointing at those same objects for as
 * long as the binding lives.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNormalCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters arrive in the order the subclass unpacks its bindings array, slots 1 to 4.
   */
  protected ActivityNormalCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvCity,
      TextView tvTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCity = rvCity;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
