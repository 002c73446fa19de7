/*
 * Holds the ten views of the VIP dialog layout and offers static inflate methods. The views
 * include the pay and login buttons, the benefit and price lists, the discount text and an ad
 * container. The single-argument inflate uses the default component and goes through the
 * deprecated overload. That overload inflates the dialog_ad_vip layout with no parent and without
 * attaching, so the caller must place the returned root itself.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.R;

public abstract class DialogAdVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btPay;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final LinearLayout groupLogin;

  /** The agreement line (id tvAgreement): the member agreement link and the agree check. */
  @NonNull
  public final TextView mustAgreementTv;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final TextView tvTempAd;

  @NonNull
  public final ImageView vipImage;

  /**
   * Each argument is stored in the matching public field in parameter order; the subclass supplies
   * them from its bindings array.
   */
  protected DialogAdVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btPay, LinearLayout adContainer, RecyclerView benefitList,
      TextView btLogin, LinearLayout groupLogin, TextView mustAgreementTv,
      RecyclerView priceList, AppCompatTextView tvDiscount, TextView tvTempAd,
      ImageView vipImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.adContainer = adContainer;
    this.benefitList = benefitList;
    this.btLogin = btLogin;
    this.groupLogin = groupLogin;
    this.mustAgreementTv = mustAgreementTv;
    this.priceList = priceList;
    this.tvDiscount = tvDiscount;
    this.tvTempAd = tvTempAd;
    this.vipImage = vipImage;
  }

  @NonNull
  public static DialogAdVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false means the root's layout attributes are not turned
    // into layout params here, and the view stays detached.
    return ViewDataBinding.<DialogAdVipBinding>inflateInternal(inflater, R.layout.dialog_ad_vip, null, false, component);
  }
}
