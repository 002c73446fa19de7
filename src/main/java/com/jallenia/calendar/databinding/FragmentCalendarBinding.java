/*
 * Exposes the calendar screen's views: a RecyclerView list, a divider, month and week labels, and
 * previous, next and today text buttons. It offers no inflate helpers, and the concrete subclass
 * sets the seven fields in alphabetical id order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarList;

  /**
   * Typed as a plain View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TextView todayButton;

  @NonNull
  public final TextView weekText;

  /**
   * The parameter order is alphabetical by id and must match the slot order used by the subclass.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarList,
      View divider,
      TextView monthText,
      TextView nextButton,
      TextView prevButton,
      TextView todayButton,
      TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarList = calendarList;
    this.divider = divider;
    this.monthText = monthText;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.todayButton = todayButton;
    this.weekText = weekText;
  }
}
