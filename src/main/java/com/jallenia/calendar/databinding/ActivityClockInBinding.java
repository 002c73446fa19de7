/*
 * Holds fifteen view references for a layout as public final fields, each set once by the
 * protected constructor from its argument of the same name. A subclass supplies the views. This
 * class only stores them and passes the component, root and local field count on to
 * ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityClockInBinding extends ViewDataBinding {
  public final ImageView ivClockInIcon;

  public final ImageView ivClockInBadge;

  public final ImageView ivBack;

  public final RelativeLayout rlButton;

  public final RelativeLayout sleepDecor;

  public final RelativeLayout morningDecor;

  public final RelativeLayout viewButtonBg;

  public final ScrollView clClockIn;

  public final TextView tvClockInTitle;

  public final TextView tvClockInTime;

  public final TextView tvSlogan;

  public final TextView tvButton;

  public final TextView tvNickname;

  public final TextView tvDay;

  public final TextView tvDate;

  /**
   * Parameters are positional, and ActivityClockInBindingImpl passes its slots in exactly this
   * order. Reordering them here needs the same change there, or views land in the wrong fields.
   */
  protected ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClockInIcon, ImageView ivClockInBadge, ImageView ivBack,
      RelativeLayout rlButton, RelativeLayout sleepDecor, RelativeLayout morningDecor,
      RelativeLayout viewButtonBg, ScrollView clClockIn, TextView tvClockInTitle,
      TextView tvClockInTime, TextView tvSlogan, TextView tvButton,
      TextView tvNickname, TextView tvDay, TextView tvDate) {
    // ActivityClockInBindingImpl passes 0 as the local field count, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClockInIcon = ivClockInIcon;
    this.ivClockInBadge = ivClockInBadge;
    this.ivBack = ivBack;
    this.rlButton = rlButton;
    this.sleepDecor = sleepDecor;
    this.morningDecor = morningDecor;
    this.viewButtonBg = viewButtonBg;
    this.clClockIn = clClockIn;
    this.tvClockInTitle = tvClockInTitle;
    this.tvClockInTime = tvClockInTime;
    this.tvSlogan = tvSlogan;
    this.tvButton = tvButton;
    this.tvNickname = tvNickname;
    this.tvDay = tvDay;
    this.tvDate = tvDate;
  }
}
