/*
 * Holds final references to an ImageView and a ViewPager2 from one layout, assigned once by the
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHoroscopeArtickleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityHoroscopeArtickleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }
}
