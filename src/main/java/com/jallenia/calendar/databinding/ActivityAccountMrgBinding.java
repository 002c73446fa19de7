/*
 * Holds typed references to the account screen's views: two ShapeButton buttons, an avatar image,
 * a back icon, mobile, nickname and title texts, and a top view. The constructor stores each once,
 * taking them from ActivityAccountMrgBindingImpl's slot array.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivityAccountMrgBinding extends ViewDataBinding {
  public final ShapeButton logout;

  public final ShapeButton cancelAccount;

  public final ImageFilterView ivAvatar;

  public final AppCompatImageView back;

  public final TextView tvMobile;

  public final TextView tvNickname;

  public final AppCompatTextView tvTitle;

  public final View topView;

  /**
   * Views are matched to parameters by position. logout and cancelAccount share a type, as do
   * tvMobile and tvNickname, so swapping either pair would compile yet wire the wrong view.
   */
  protected ActivityAccountMrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton logout, ShapeButton cancelAccount, ImageFilterView ivAvatar, AppCompatImageView back,
      TextView tvMobile, TextView tvNickname, AppCompatTextView tvTitle, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
    this.cancelAccount = cancelAccount;
    this.ivAvatar = ivAvatar;
    this.back = back;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.topView = topView;
  }
}
