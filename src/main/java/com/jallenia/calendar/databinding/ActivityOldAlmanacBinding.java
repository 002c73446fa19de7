/*
 * Holds typed references to nine views: a ViewPager2 pager, three images, four texts and a
 * status-bar view. ActivityOldAlmanacBindingImpl supplies them once through the protected
 * constructor, and the final fields then point at those same views for the binding's lifetime.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityOldAlmanacBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView weekText;

  /**
   * Parameter order must match the subclass's unpacking of slots 1 to 9; swapping two arguments of
   * the same type would still compile but wire the wrong view.
   */
  protected ActivityOldAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView dateText,
      ImageView ivBack,
      ImageView ivLast,
      ImageView ivNext,
      TextView titleText,
      View vStatusBar,
      ViewPager2 viewPager,
      TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dateText = dateText;
    this.ivBack = ivBack;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.titleText = titleText;
    this.vStatusBar = vStatusBar;
    this.viewPager = viewPager;
    this.weekText = weekText;
  }
}
