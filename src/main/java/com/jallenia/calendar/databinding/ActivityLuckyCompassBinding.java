/*
 * Holds non-null handles on twenty views of a compass screen: a ConstraintLayout, two images, five
 * LinearLayout groups, eleven text views and a plain View. By name, each of the five groups
 * (CaiShen, FuShen, XiShen, YangGui, YinGui) pairs with a Direction text view and a Tag text view,
 * which leaves tvCurrentDirection on its own. The subclass fills all twenty fields once through
 * the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLuckyCompassBinding extends ViewDataBinding {
  /**
   * This is the only ConstraintLayout field. The subclass casts slot 1 to this type, so
   * construction fails with a ClassCastException unless the view with this id is a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCompass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDescIcon;

  @NonNull
  public final LinearLayout llCaiShen;

  @NonNull
  public final LinearLayout llFuShen;

  @NonNull
  public final LinearLayout llXiShen;

  @NonNull
  public final LinearLayout llYangGui;

  @NonNull
  public final LinearLayout llYinGui;

  @NonNull
  public final TextView tvCaiShenDirection;

  @NonNull
  public final TextView tvCaiShenTag;

  /**
   * Unlike the other Direction text views, this one has no matching LinearLayout group or Tag
   * view.
   */
  @NonNull
  public final TextView tvCurrentDirection;

  @NonNull
  public final TextView tvFuShenDirection;

  @NonNull
  public final TextView tvFuShenTag;

  @NonNull
  public final TextView tvXiShenDirection;

  @NonNull
  public final TextView tvXiShenTag;

  @NonNull
  public final TextView tvYangGuiDirection;

  @NonNull
  public final TextView tvYangGuiTag;

  @NonNull
  public final TextView tvYinGuiDirection;

  @NonNull
  public final TextView tvYinGuiTag;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters run in sorted id order, matching slots 1 to 20. With eleven consecutive TextView
   * parameters, a swap compiles but binds the wrong view to a field.
   */
  protected ActivityLuckyCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCompass,
      ImageView ivBack,
      ImageView ivDescIcon,
      LinearLayout llCaiShen,
      LinearLayout llFuShen,
      LinearLayout llXiShen,
      LinearLayout llYangGui,
      LinearLayout llYinGui,
      TextView tvCaiShenDirection,
      TextView tvCaiShenTag,
      TextView tvCurrentDirection,
      TextView tvFuShenDirection,
      TextView tvFuShenTag,
      TextView tvXiShenDirection,
      TextView tvXiShenTag,
      TextView tvYangGuiDirection,
      TextView tvYangGuiTag,
      TextView tvYinGuiDirection,
      TextView tvYinGuiTag,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompass = clCompass;
    this.ivBack = ivBack;
    this.ivDescIcon = ivDescIcon;
    this.llCaiShen = llCaiShen;
    this.llFuShen = llFuShen;
    this.llXiShen = llXiShen;
    this.llYangGui = llYangGui;
    this.llYinGui = llYinGui;
    this.tvCaiShenDirection = tvCaiShenDirection;
    this.tvCaiShenTag = tvCaiShenTag;
    this.tvCurrentDirection = tvCurrentDirection;
    this.tvFuShenDirection = tvFuShenDirection;
    this.tvFuShenTag = tvFuShenTag;
    this.tvXiShenDirection = tvXiShenDirection;
    this.tvXiShenTag = tvXiShenTag;
    this.tvYangGuiDirection = tvYangGuiDirection;
    this.tvYangGuiTag = tvYangGuiTag;
    this.tvYinGuiDirection = tvYinGuiDirection;
    this.tvYinGuiTag = tvYinGuiTag;
    this.vStatusBar = vStatusBar;
  }
}
