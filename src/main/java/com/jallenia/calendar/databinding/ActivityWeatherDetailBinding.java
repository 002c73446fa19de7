/*
 * Holds eighteen views from one layout as public final fields: a plain view, two image views, four
 * progress bars, a RecyclerView and ten text views. A subclass finds them by id and assigns each
 * one once through the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View aqiBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Four ProgressBar fields sit together here, and a matching group of text views follows among
   * the TextView fields.
   */
  @NonNull
  public final ProgressBar pbHumidity;

  @NonNull
  public final ProgressBar pbPercent;

  @NonNull
  public final ProgressBar pbUltraviolet;

  @NonNull
  public final ProgressBar pbWind;

  /**
   * The only list view in this layout.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvAirQualityTitle;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMaxTemperature;

  @NonNull
  public final TextView tvMinTemperature;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvUltraviolet;

  @NonNull
  public final TextView tvWind;

  /**
   * The argument order must match the order in which the subclass reads its bindings array.
   * Several arguments share a type, so a misordered call compiles but assigns the wrong views.
   */
  protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aqiBar,
      ImageView ivBack,
      ImageView ivWeather,
      ProgressBar pbHumidity,
      ProgressBar pbPercent,
      ProgressBar pbUltraviolet,
      ProgressBar pbWind,
      RecyclerView rvDate,
      TextView tvAirQuality,
      TextView tvAirQualityTitle,
      TextView tvAqiValue,
      TextView tvCity,
      TextView tvHumidity,
      TextView tvMaxTemperature,
      TextView tvMinTemperature,
      TextView tvPercent,
      TextView tvUltraviolet,
      TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiBar = aqiBar;
    this.ivBack = ivBack;
    this.ivWeather = ivWeather;
    this.pbHumidity = pbHumidity;
    this.pbPercent = pbPercent;
    this.pbUltraviolet = pbUltraviolet;
    this.pbWind = pbWind;
    this.rvDate = rvDate;
    this.tvAirQuality = tvAirQuality;
    this.tvAirQualityTitle = tvAirQualityTitle;
    this.tvAqiValue = tvAqiValue;
    this.tvCity = tvCity;
    this.tvHumidity = tvHumidity;
    this.tvMaxTemperature = tvMaxTemperature;
    this.tvMinTemperature = tvMinTemperature;
    this.tvPercent = tvPercent;
    this.tvUltraviolet = tvUltraviolet;
    this.tvWind = tvWind;
  }
}
