/*
 * Keeps typed handles to five views: a CardView, a back image, a calendar view from the com.necer
 * library and two texts. The subclass passes them in through the protected constructor, and the
 * final fields keep those references for the binding's lifetime.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.necer.calendar.Miui10Calendar;

public abstract class ActivityPlansFlagBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Miui10Calendar calendarView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order, with cardView first and btnBack second, must match the order the subclass
   * passes its views.
   */
  protected ActivityPlansFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView btnBack,
      Miui10Calendar calendarView,
      TextView tvMonth,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.btnBack = btnBack;
    this.calendarView = calendarView;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }
}
