/*
 * Exposes ten views of one layout as final fields: the etCode and etPhone EditTexts, the ivBack
 * image, tvLogin typed as a ShapeTextView, five plain TextViews and a status-bar View. A subclass
 * resolves them and the constructor assigns each one once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The matching view in the layout must be a ShapeTextView, or the subclass's cast fails.
   */
  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final View vStatusBar;

  /**
   * etCode comes before etPhone; both are EditTexts, so swapping them compiles but binds each
   * field to the other box.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhone,
      ImageView ivBack,
      TextView tvGetCode,
      ShapeTextView tvLogin,
      TextView tvLoginWx,
      TextView tvPasswordLogin,
      TextView tvRegister,
      TextView tvAgreement,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginWx = tvLoginWx;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.tvAgreement = tvAgreement;
    this.vStatusBar = vStatusBar;
  }
}
