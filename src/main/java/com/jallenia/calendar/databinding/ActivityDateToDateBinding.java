/*
 * Keeps non-null references to the DateToDate layout's views: an adContent FrameLayout, an ivBack
 * image, and the tvBirthdayTitle, tvConvert and tvSelectDate TextViews. A subclass supplies them
 * once through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDateToDateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * After the three arguments for ViewDataBinding, the five views must arrive in field order
   * because each is assigned to the field of the same position.
   */
  protected ActivityDateToDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent,
      ImageView ivBack,
      TextView tvBirthdayTitle,
      TextView tvConvert,
      TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.ivBack = ivBack;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvConvert = tvConvert;
    this.tvSelectDate = tvSelectDate;
  }
}
