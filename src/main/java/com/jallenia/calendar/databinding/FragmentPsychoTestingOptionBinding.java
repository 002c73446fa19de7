/*
 * Holds four views of one layout in final fields: a back ImageView, two TextViews and a
 * ViewPager2. The subclass locates them in the inflated tree, and the protected constructor stores
 * them after initializing ViewDataBinding with the root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentPsychoTestingOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentPsychoTestingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView subtitleText,
      TextView tvIndex,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.subtitleText = subtitleText;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }
}
