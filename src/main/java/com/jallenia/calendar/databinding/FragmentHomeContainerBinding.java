/*
 * Base binding that exposes thirteen views of one layout as public final fields: a
 * ConstraintLayout, five ImageViews, three LinearLayouts, a TextView, a ViewPager2 and two plain
 * Views. The constructor assigns each field once from its argument, with no checks.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentHomeContainerBinding extends ViewDataBinding {
  /**
   * clRoot is a mapped view in slot 1, separate from the binding's actual root, which the subclass
   * keeps as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * viewStatusBar and viewTopSpace are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTopSpace;

  /**
   * The thirteen views must arrive in field order, matching how the subclass casts slots 1 to 13.
   */
  protected FragmentHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivAddCity,
      ImageView ivAudio,
      ImageView ivLocation,
      ImageView ivPosition,
      ImageView ivShare,
      LinearLayout llCity,
      LinearLayout llEmpty,
      LinearLayout llIndicator,
      TextView tvCity,
      ViewPager2 viewPager,
      View viewStatusBar,
      View viewTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAddCity = ivAddCity;
    this.ivAudio = ivAudio;
    this.ivLocation = ivLocation;
    this.ivPosition = ivPosition;
    this.ivShare = ivShare;
    this.llCity = llCity;
    this.llEmpty = llEmpty;
    this.llIndicator = llIndicator;
    this.tvCity = tvCity;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
    this.viewTopSpace = viewTopSpace;
  }
}
