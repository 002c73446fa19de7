/*
 * Holds nineteen view references as public final fields: four image views, a NestedScrollView,
 * thirteen text views and a plain View. The protected constructor passes the component, root and
 * local field count to ViewDataBinding, then stores each argument in the field of the same name.
 * Which layout view reaches which field is decided only by the caller's argument order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  /**
   * Receives compassImageTwo, slot 8, in ActivityCompassBindingImpl.
   */
  public final AppCompatImageView ivShare;

  /**
   * Receives compassImageThree, slot 5.
   */
  public final AppCompatImageView ivCompass;

  /**
   * Only compassImageFour and compassTextThirteen receive views whose layout ids share their field
   * names.
   */
  public final AppCompatImageView compassImageFour;

  public final NestedScrollView slShare;

  /**
   * tvCai to tvYin receive compassTextOne to compassTextFive in turn. tvCaiMini onward continue
   * from compassTextSix, except tvXiMini, which takes headerTv.
   */
  public final AppCompatTextView tvCai;

  public final AppCompatTextView tvXi;

  public final AppCompatTextView tvFu;

  public final AppCompatTextView tvYang;

  public final AppCompatTextView tvYin;

  public final AppCompatTextView tvCaiMini;

  public final AppCompatTextView tvXiMini;

  public final AppCompatTextView tvFuMini;

  public final AppCompatTextView tvYangMini;

  public final AppCompatTextView tvYinMini;

  public final AppCompatTextView tvDirection;

  public final AppCompatTextView tvDirectionDesc;

  public final AppCompatTextView compassTextThirteen;

  public final View vStatusBar;

  /**
   * ActivityCompassBindingImpl passes these by position, so keep this order in step with that
   * call. Fields are not tied to ids of the same name: ivBack receives the headerIv slot,
   * tvXiMini the headerTv slot and vStatusBar the topView slot.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivShare,
      AppCompatImageView ivCompass, AppCompatImageView compassImageFour,
      NestedScrollView slShare, AppCompatTextView tvCai,
      AppCompatTextView tvXi, AppCompatTextView tvFu,
      AppCompatTextView tvYang, AppCompatTextView tvYin,
      AppCompatTextView tvCaiMini, AppCompatTextView tvXiMini,
      AppCompatTextView tvFuMini, AppCompatTextView tvYangMini,
      AppCompatTextView tvYinMini, AppCompatTextView tvDirection,
      AppCompatTextView tvDirectionDesc, AppCompatTextView compassTextThirteen, View vStatusBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivCompass = ivCompass;
    this.compassImageFour = compassImageFour;
    this.slShare = slShare;
    this.tvCai = tvCai;
    this.tvXi = tvXi;
    this.tvFu = tvFu;
    this.tvYang = tvYang;
    this.tvYin = tvYin;
    this.tvCaiMini = tvCaiMini;
    this.tvXiMini = tvXiMini;
    this.tvFuMini = tvFuMini;
    this.tvYangMini = tvYangMini;
    this.tvYinMini = tvYinMini;
    this.tvDirection = tvDirection;
    this.tvDirectionDesc = tvDirectionDesc;
    this.compassTextThirteen = compassTextThirteen;
    this.vStatusBar = vStatusBar;
  }
}
