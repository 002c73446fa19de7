/*
 * Exposes the forty-day section container and the rain-trend and temperature-trend labels of a
 * weather line item. All three are fixed at construction, so callers set the texts or toggle the
 * container directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeatherLineWeatherFortyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlForty;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvTempTrend;

  /**
   * Parameters arrive in slot order 1 to 3 from the subclass: container, rain trend, then
   * temperature trend.
   */
  protected ItemWeatherLineWeatherFortyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlForty,
      TextView tvRainTrend,
      TextView tvTempTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlForty = rlForty;
    this.tvRainTrend = tvRainTrend;
    this.tvTempTrend = tvTempTrend;
  }
}
