/*
 * Exposes twelve views of one layout as final fields: four ImageViews, four TextViews, the rvTab
 * RecyclerView, the layoutShakePopup and layoutSignResult LinearLayouts, and the vStatusBar View.
 * A subclass resolves them and the constructor stores each one once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmartLotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView ivShake;

  @NonNull
  public final ImageView ivShakeAnim;

  @NonNull
  public final LinearLayout layoutShakePopup;

  @NonNull
  public final LinearLayout layoutSignResult;

  @NonNull
  public final TextView tvJixiong;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters run in a different order from the field declarations: ivShake through vStatusBar
   * come first, then ivBack through tvCancel. Adjacent parameters of the same type, such as
   * ivShake and ivShakeAnim, can be swapped without a compile error and would then bind the wrong
   * view.
   */
  protected ActivitySmartLotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShake,
      ImageView ivShakeAnim,
      LinearLayout layoutShakePopup,
      LinearLayout layoutSignResult,
      TextView tvJixiong,
      View vStatusBar,
      ImageView ivBack,
      ImageView ivSound,
      TextView tvRecord,
      RecyclerView rvTab,
      TextView tvDetails,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSound = ivSound;
    this.tvRecord = tvRecord;
    this.rvTab = rvTab;
    this.tvDetails = tvDetails;
    this.tvCancel = tvCancel;
    this.ivShake = ivShake;
    this.ivShakeAnim = ivShakeAnim;
    this.layoutShakePopup = layoutShakePopup;
    this.layoutSignResult = layoutSignResult;
    this.tvJixiong = tvJixiong;
    this.vStatusBar = vStatusBar;
  }
}
