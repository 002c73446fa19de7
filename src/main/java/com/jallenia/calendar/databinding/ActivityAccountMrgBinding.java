package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

/**
 * Views of the account screen layout. No variables are declared, so only these views are exposed.
 */
public abstract class ActivityAccountMrgBinding extends ViewDataBinding {
  public final ShapeButton btnTop;

  public final ShapeButton btnBottom;

  public final ImageFilterView ivAvatar;

  public final AppCompatImageView ivBack;

  public final TextView tvDesc;

  public final TextView tvName;

  public final AppCompatTextView tvTitle;

  public final View topView;

  /**
   * The generated subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ActivityAccountMrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnTop, ShapeButton btnBottom, ImageFilterView ivAvatar, AppCompatImageView ivBack,
      TextView tvDesc, TextView tvName, AppCompatTextView tvTitle, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.btnBottom = btnBottom;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.topView = topView;
  }
}
