/*
 * Exposes ten views of the dialog_yinsi_new layout: a checkbox, a content LinearLayout, a
 * RecyclerView and seven text views. It also inflates that layout. The concrete subclass fills
 * every field from one bindings array, so the field set, the constructor parameters and the
 * subclass's id map must stay in step. Callers reach the views only through these final fields.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.R;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A RecyclerView, which stays empty until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Takes the ten views in alphabetical order of their ids, the same order in which the subclass
   * reads them from slots 1 to 10. Inserting a view out of order would shift every later slot.
   */
  protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox,
      TextView confirmText,
      LinearLayout contentLayout,
      RecyclerView dayList,
      TextView linkText,
      TextView okButton,
      TextView policyText,
      TextView subtitleText,
      TextView titleText,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.dayList = dayList;
    this.linkText = linkText;
    this.okButton = okButton;
    this.policyText = policyText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers pass only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYinsiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the root.
    return ViewDataBinding.<DialogYinsiNewBinding>inflateInternal(inflater, R.layout.dialog_yinsi_new, null, false, component);
  }
}
