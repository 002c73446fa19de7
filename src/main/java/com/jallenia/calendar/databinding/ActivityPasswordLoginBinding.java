/*
 * Keeps typed handles to eleven views: two EditTexts, a back image, seven texts and a status-bar
 * view. The subclass supplies them once through the protected constructor, and the final fields
 * then keep those references. Callers read input from the EditText fields and attach listeners to
 * the other views themselves; this class does neither.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final View vStatusBar;

  /**
   * Argument order must match the subclass's slots 1 to 11; with seven TextView parameters in a
   * row, a swap would compile but hand a listener to the wrong view.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount,
      EditText etPassword,
      ImageView ivBack,
      TextView tvAgreement,
      TextView tvForgetPassword,
      TextView tvLogin,
      TextView tvLoginWx,
      TextView tvOneClickLogin,
      TextView tvRegister,
      TextView tvSmsLogin,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginWx = tvLoginWx;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvRegister = tvRegister;
    this.tvSmsLogin = tvSmsLogin;
    this.vStatusBar = vStatusBar;
  }
}
