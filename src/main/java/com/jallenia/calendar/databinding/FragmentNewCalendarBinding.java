/*
 * Declares three view fields, a recycler list and two text views, which a concrete subclass fills
 * once through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final TextView tvFreeAd;

  @NonNull
  public final TextView tvTitleDate;

  /**
   * Sends the component, root and field count up to ViewDataBinding, then stores the three views
   * in slot order 1 to 3.
   */
  protected FragmentNewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarList,
      TextView tvFreeAd,
      TextView tvTitleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarList = calendarList;
    this.tvFreeAd = tvFreeAd;
    this.tvTitleDate = tvTitleDate;
  }
}
