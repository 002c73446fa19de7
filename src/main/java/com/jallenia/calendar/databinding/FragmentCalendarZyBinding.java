/*
 * Exposes the views of this calendar fragment layout: a Miui10Calendar widget, month and date
 * labels, a FrameLayout, a close icon and a banner view. It only assigns these fields in its
 * constructor and offers no inflate helpers.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.necer.calendar.Miui10Calendar;

public abstract class FragmentCalendarZyBinding extends ViewDataBinding {
  /**
   * A Miui10Calendar from the com.necer.calendar package, so calendar behaviour comes from that
   * class.
   */
  @NonNull
  public final Miui10Calendar calendarView;

  @NonNull
  public final ImageView ivCloseVip;

  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvMonth;

  /**
   * Typed as a plain View, so any view class in the layout fits.
   */
  @NonNull
  public final View vipBanner;

  protected FragmentCalendarZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Miui10Calendar calendarView,
      ImageView ivCloseVip,
      FrameLayout mustAdFl,
      TextView tvDateInfo,
      TextView tvMonth,
      View vipBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivCloseVip = ivCloseVip;
    this.mustAdFl = mustAdFl;
    this.tvDateInfo = tvDateInfo;
    this.tvMonth = tvMonth;
    this.vipBanner = vipBanner;
  }
}
