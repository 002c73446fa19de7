/*
 * Exposes the seven views of the calendar date layout, a LinearLayout, a RelativeLayout and five
 * TextViews, as final typed fields. FragmentWeatherLineBinding holds an instance as
 * includeAlmanac, so its views are reached as includeAlmanac.tvDate and similar. A subclass
 * supplies the views through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCalendarDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlmanac;

  @NonNull
  public final RelativeLayout rlFortune;

  @NonNull
  public final TextView tvAlmanacMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvYi;

  /**
   * Views must be passed in parameter order; five share the TextView type, so a swap still
   * compiles.
   */
  protected IncludeCalendarDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlmanac,
      RelativeLayout rlFortune,
      TextView tvAlmanacMore,
      TextView tvDate,
      TextView tvJi,
      TextView tvLunarDate,
      TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlmanac = llAlmanac;
    this.rlFortune = rlFortune;
    this.tvAlmanacMore = tvAlmanacMore;
    this.tvDate = tvDate;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvYi = tvYi;
  }
}
