/*
 * Keeps non-null references to the forty weather layout's views: a CuteIndicator, a MyViewPager, a
 * ChartView and a summary TextView. A subclass finds them and passes them once through the
 * protected constructor, which stores each in a final public field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.view.CuteIndicator;
import com.jallenia.calendar.view.MyViewPager;
import com.jallenia.calendar.weight.ChartView;

public abstract class ActivityFortyWeatherBinding extends ViewDataBinding {
  @NonNull
  public final CuteIndicator indicator;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final ChartView weatherChart;

  @NonNull
  public final TextView weatherSummary;

  /**
   * After the three arguments for ViewDataBinding, the four views are assigned in field order, so
   * a subclass must pass indicator, myViewPager, weatherChart and weatherSummary in that sequence.
   */
  protected ActivityFortyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CuteIndicator indicator,
      MyViewPager myViewPager,
      ChartView weatherChart,
      TextView weatherSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.myViewPager = myViewPager;
    this.weatherChart = weatherChart;
    this.weatherSummary = weatherSummary;
  }
}
