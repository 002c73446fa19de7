/*
 * Abstract binding that holds non-null references to a back image, content and title text views,
 * and a status-bar view. The constructor stores them in parameter order after ViewDataBinding
 * takes the root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChineseZodiacDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  protected ActivityChineseZodiacDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvContent,
      TextView tvTitle,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
