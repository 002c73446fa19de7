/*
 * Holds the ten views of the strict-mode agreement dialog and offers static inflate helpers. The
 * views are title, content and link texts, an agree checkbox, agree, disagree, cancel and confirm
 * texts, a list and an ad FrameLayout. The one-argument inflate fetches the default component and
 * delegates to the deprecated overload, which inflates dialog_agreement_strict_mode detached from
 * any parent.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.R;

public abstract class DialogAgreementStrictModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in the same order as the fields are declared, and each is stored once in its
   * final field.
   */
  protected DialogAgreementStrictModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent,
      TextView agreeButton,
      CheckBox agreeCheckBox,
      TextView cancelText,
      TextView confirmButton,
      TextView contentText,
      TextView disagreeText,
      TextView linkText,
      RecyclerView listView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.agreeButton = agreeButton;
    this.agreeCheckBox = agreeCheckBox;
    this.cancelText = cancelText;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.disagreeText = disagreeText;
    this.linkText = linkText;
    this.listView = listView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementStrictModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the caller must add the returned
    // binding's root to a dialog or container. The root's layout attributes are not turned into
    // layout params here.
    return ViewDataBinding.<DialogAgreementStrictModeBinding>inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, component);
  }
}
