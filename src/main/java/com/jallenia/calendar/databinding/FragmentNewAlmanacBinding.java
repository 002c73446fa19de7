/*
 * Declares seven typed fields for an almanac-style layout: two image views, four text views and a
 * ViewPager2. The fields are filled once through the protected constructor by a concrete subclass.
 * After that they stay fixed, so code can reach each view directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentNewAlmanacBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFreeAd;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps each view.
   * The parameters run in the same order as the subclass's slots 1 to 7.
   */
  protected FragmentNewAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLast,
      ImageView ivNext,
      TextView tvDate,
      TextView tvDetail,
      TextView tvFreeAd,
      TextView tvLunarDate,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvFreeAd = tvFreeAd;
    this.tvLunarDate = tvLunarDate;
    this.viewPager = viewPager;
  }
}
