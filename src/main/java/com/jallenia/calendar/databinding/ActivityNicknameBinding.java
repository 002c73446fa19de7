/*
 * Holds three views of a one-field form: back and submit controls typed as plain View, and an
 * EditText named etContent.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNicknameBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.view.View btnSubmit;
  /**
   * Arguments follow the subclass's slots 1 to 3 in this order.
   */
  protected ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnBack,
      android.widget.EditText etContent,
      android.view.View btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etContent = etContent;
    this.btnSubmit = btnSubmit;
  }
}
