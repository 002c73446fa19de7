/*
 * Gives activity code direct, non-null handles on seventeen views of a detail screen: four images,
 * two linear layouts, a RecyclerView and ten text views. The subclass supplies every view once
 * through the constructor. The final fields keep each reference fixed for the binding's lifetime.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLifeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTDes;

  @NonNull
  public final ImageView ivYDes;

  /**
   * Both LinearLayout fields expose ViewGroup methods, such as adding child views, without a cast.
   */
  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llYtWeather;

  /**
   * Typed as RecyclerView, so callers can attach an adapter and a layout manager directly.
   */
  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTDes;

  @NonNull
  public final TextView tvTTemp;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYDes;

  @NonNull
  public final TextView tvYTemp;

  /**
   * Parameters are sorted by id name and must stay aligned with the subclass's slots 1 to 17. With
   * ten TextView parameters in a row, a misordering compiles without error and binds the wrong
   * view to a field.
   */
  protected ActivityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivIcon,
      ImageView ivTDes,
      ImageView ivYDes,
      LinearLayout llAdContent,
      LinearLayout llYtWeather,
      RecyclerView rvIndex,
      TextView tvBrief,
      TextView tvCityTitle,
      TextView tvDetail,
      TextView tvTDes,
      TextView tvTTemp,
      TextView tvTemperature,
      TextView tvTips,
      TextView tvTitle,
      TextView tvYDes,
      TextView tvYTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivTDes = ivTDes;
    this.ivYDes = ivYDes;
    this.llAdContent = llAdContent;
    this.llYtWeather = llYtWeather;
    this.rvIndex = rvIndex;
    this.tvBrief = tvBrief;
    this.tvCityTitle = tvCityTitle;
    this.tvDetail = tvDetail;
    this.tvTDes = tvTDes;
    this.tvTTemp = tvTTemp;
    this.tvTemperature = tvTemperature;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYDes = tvYDes;
    this.tvYTemp = tvYTemp;
  }
}
