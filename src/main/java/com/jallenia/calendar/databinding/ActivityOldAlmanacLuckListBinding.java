/*
 * Keeps typed handles to nine views: five RecyclerViews, a back image, two texts and a status-bar
 * view. The subclass sets them once through the protected constructor, and the final fields keep
 * those references from then on.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOldAlmanacLuckListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badLuckList;

  @NonNull
  public final RecyclerView dressList;

  @NonNull
  public final RecyclerView eatList;

  @NonNull
  public final RecyclerView goodLuckList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView moveList;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameter order tracks the subclass's slots 1 to 9; the five RecyclerView arguments are
   * interchangeable to the type checker, so swapping any two would bind the wrong list without a
   * compile error.
   */
  protected ActivityOldAlmanacLuckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView badLuckList,
      RecyclerView dressList,
      RecyclerView eatList,
      RecyclerView goodLuckList,
      ImageView ivBack,
      RecyclerView moveList,
      TextView tvJi,
      TextView tvYi,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badLuckList = badLuckList;
    this.dressList = dressList;
    this.eatList = eatList;
    this.goodLuckList = goodLuckList;
    this.ivBack = ivBack;
    this.moveList = moveList;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
    this.vStatusBar = vStatusBar;
  }
}
