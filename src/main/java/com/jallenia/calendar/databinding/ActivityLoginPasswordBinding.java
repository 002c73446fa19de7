/*
 * Exposes four views of a password form. btnBack and btnSubmit are typed only as View, and
 * etPassword and etPasswordConfirm are EditText fields.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etPasswordConfirm;

  @NonNull
  public final android.view.View btnSubmit;
  /**
   * The two EditText arguments share a type, so their order must match the subclass's slots 2 and
   * 3.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnBack,
      android.widget.EditText etPassword,
      android.widget.EditText etPasswordConfirm,
      android.view.View btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.btnSubmit = btnSubmit;
  }
}
