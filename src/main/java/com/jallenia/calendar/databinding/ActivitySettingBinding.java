/*
 * Gives a settings screen direct, typed references to six of its views: a back image, a
 * RecyclerView, three text views and a status-bar View. A subclass resolves the views from the
 * inflated layout and passes them to the constructor, which stores each one in a final field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vStatusBar;

  /**
   * The views arrive already resolved; nothing here looks them up or checks them.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvSetting,
      TextView tvCancelAccount,
      TextView tvLogout,
      TextView tvVersion,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSetting = rvSetting;
    this.tvCancelAccount = tvCancelAccount;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
    this.vStatusBar = vStatusBar;
  }
}
