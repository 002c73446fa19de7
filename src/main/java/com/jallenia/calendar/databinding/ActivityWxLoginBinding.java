/*
 * Exposes the three views of the login layout as public final fields set once by the constructor:
 * the btnWxLogin and tvWelcome text views and the tvAgreement AppCompatTextView. The constructor
 * passes the field count on to ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWxLogin;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final TextView tvWelcome;

  protected ActivityWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWxLogin,
      AppCompatTextView tvAgreement,
      TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWxLogin = btnWxLogin;
    this.tvAgreement = tvAgreement;
    this.tvWelcome = tvWelcome;
  }
}
