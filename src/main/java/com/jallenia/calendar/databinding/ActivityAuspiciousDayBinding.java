/*
 * Abstract binding holding non-null references to a back image, two text views, a status-bar view
 * and a ViewPager2. A subclass supplies them from the inflated layout, and this constructor stores
 * them after ViewDataBinding takes the root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityAuspiciousDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityAuspiciousDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvJi,
      TextView tvYi,
      View vStatusBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
    this.vStatusBar = vStatusBar;
    this.viewPager = viewPager;
  }
}
