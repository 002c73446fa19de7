/*
 * Exposes a row's RecyclerView and year text view as typed, final fields for callers of the
 * binding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHolidaysBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHolidays;

  @NonNull
  public final TextView tvYear;

  /**
   * The subclass resolves both views from the inflated layout before calling this, and the
   * arguments are stored as given.
   */
  protected ItemHolidaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHolidays,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHolidays = rvHolidays;
    this.tvYear = tvYear;
  }
}
