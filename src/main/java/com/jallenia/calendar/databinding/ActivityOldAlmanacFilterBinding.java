/*
 * Keeps typed handles to thirteen views: three images, three LinearLayouts, one RecyclerView, five
 * texts and a status-bar view. The subclass hands the views in once through the protected
 * constructor, after which the final fields always refer to those objects. Callers use the fields
 * directly; this class sets no values on the views.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOldAlmanacFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivOnlyWeekend;

  /**
   * The three LinearLayout fields are plain containers, so callers can attach listeners to a whole
   * row rather than to its text.
   */
  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llOnlyWeekend;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RecyclerView rvAlmanac;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndLunar;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartLunar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Arguments must follow the subclass's slot order 1 to 13; several share a type, so a swap would
   * compile silently but bind the wrong view.
   */
  protected ActivityOldAlmanacFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivFilter,
      ImageView ivOnlyWeekend,
      LinearLayout llEndDate,
      LinearLayout llOnlyWeekend,
      LinearLayout llStartDate,
      RecyclerView rvAlmanac,
      TextView tvEndDate,
      TextView tvEndLunar,
      TextView tvStartDate,
      TextView tvStartLunar,
      TextView tvTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivOnlyWeekend = ivOnlyWeekend;
    this.llEndDate = llEndDate;
    this.llOnlyWeekend = llOnlyWeekend;
    this.llStartDate = llStartDate;
    this.rvAlmanac = rvAlmanac;
    this.tvEndDate = tvEndDate;
    this.tvEndLunar = tvEndLunar;
    this.tvStartDate = tvStartDate;
    this.tvStartLunar = tvStartLunar;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
