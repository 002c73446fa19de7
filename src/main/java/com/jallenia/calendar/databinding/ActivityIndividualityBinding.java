/*
 * Holds final references to a TextView, an EditText and three plain Views of one layout, each
 * assigned once by the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIndividualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final View vStatusBar;

  /**
   * btnBack and btnSubmit are typed as plain View, so any view type can fill these slots.
   */
  @NonNull
  public final android.view.View btnBack;

  /**
   * The only field typed as EditText, which is where its text can be read.
   */
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.view.View btnSubmit;

  /**
   * The parameter order must match the order in which the mapping subclass passes the slots.
   */
  protected ActivityIndividualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInputCount,
      View vStatusBar,
      android.view.View btnBack,
      android.widget.EditText etContent,
      android.view.View btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInputCount = tvInputCount;
    this.vStatusBar = vStatusBar;
    this.btnBack = btnBack;
    this.etContent = etContent;
    this.btnSubmit = btnSubmit;
  }
}
