/*
 * Holds final references to twenty-one members of the weather line layout: two nested bindings for
 * included layouts, two ImageViews, three LinearLayouts, a NestedScrollView, two RecyclerViews and
 * eleven TextViews. A subclass locates them and passes them in parameter order to the protected
 * constructor, which initialises ViewDataBinding and then stores each one. The two include fields
 * are ViewDataBinding objects themselves, so code reaches their inner views through them rather
 * than through this class.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWeatherLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * This is the binding of an included layout, not a View; its own fields, such as tvDate, give
   * access to the views inside it.
   */
  @NonNull
  public final IncludeCalendarDateBinding includeAlmanac;

  /**
   * Also a nested binding for an included layout, typed by its own binding class.
   */
  @NonNull
  public final ItemWeatherLineWeatherFortyWeatherBinding includeForty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutFutureWeather;

  @NonNull
  public final LinearLayout llAdContent;

  @NonNull
  public final LinearLayout llAdContent2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvFutureWeather;

  @NonNull
  public final RecyclerView rvRecent15;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSunriseSunset;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUltraviolet;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * Twenty-one view and binding arguments follow the three base parameters. A subclass must pass
   * them in this order, because several share a type (three LinearLayouts, eleven TextViews) and a
   * swap would still compile.
   */
  protected FragmentWeatherLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      IncludeCalendarDateBinding includeAlmanac,
      ItemWeatherLineWeatherFortyWeatherBinding includeForty,
      ImageView ivBack,
      LinearLayout layoutFutureWeather,
      LinearLayout llAdContent,
      LinearLayout llAdContent2,
      NestedScrollView nestedScrollView,
      RecyclerView rvFutureWeather,
      RecyclerView rvRecent15,
      TextView tvAirQuality,
      TextView tvHumidity,
      TextView tvPressure,
      TextView tvSunriseSunset,
      TextView tvTemperature,
      TextView tvTitle,
      TextView tvUltraviolet,
      TextView tvVisibility,
      TextView tvWeatherDesc,
      TextView tvWindDirection,
      TextView tvWindLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeAlmanac = includeAlmanac;
    this.includeForty = includeForty;
    this.ivBack = ivBack;
    this.layoutFutureWeather = layoutFutureWeather;
    this.llAdContent = llAdContent;
    this.llAdContent2 = llAdContent2;
    this.nestedScrollView = nestedScrollView;
    this.rvFutureWeather = rvFutureWeather;
    this.rvRecent15 = rvRecent15;
    this.tvAirQuality = tvAirQuality;
    this.tvHumidity = tvHumidity;
    this.tvPressure = tvPressure;
    this.tvSunriseSunset = tvSunriseSunset;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvUltraviolet = tvUltraviolet;
    this.tvVisibility = tvVisibility;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindDirection = tvWindDirection;
    this.tvWindLevel = tvWindLevel;
  }
}
