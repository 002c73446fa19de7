/*
 * Holds typed references to four text views in a row (content, month-day, name and week), so
 * callers can set each one without searching the view tree.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHolidaysChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  /**
   * The order of the four view parameters must match the order in which the subclass passes them.
   */
  protected ItemHolidaysChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvMonthDay,
      TextView tvName,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMonthDay = tvMonthDay;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }
}
