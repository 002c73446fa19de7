/*
 * Exposes five AppCompatTextViews of a child row: tvMonth, tvDay, tvName, tvLunar and tvAFewDay.
 * The protected constructor sets each one once, and the subclass decides which located view fills
 * each parameter.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPublicVacationChildBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvLunar;

  @NonNull
  public final AppCompatTextView tvAFewDay;

  /**
   * All five view parameters share one type, so passing them in the wrong order compiles and
   * silently swaps which view each field names.
   */
  protected ItemPublicVacationChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvMonth, AppCompatTextView tvDay,
      AppCompatTextView tvName, AppCompatTextView tvLunar,
      AppCompatTextView tvAFewDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvLunar = tvLunar;
    this.tvAFewDay = tvAFewDay;
  }
}
