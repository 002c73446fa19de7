/*
 * Keeps non-null references to the feedback layout's back and submit TextViews, the etContent
 * EditText, the tvInputCount TextView and a status bar View. A subclass supplies them once through
 * the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final View vStatusBar;

  /**
   * Views are assigned by argument position, so btnBack must be the first view argument whatever
   * slot it came from.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      TextView btnSubmit,
      EditText etContent,
      TextView tvInputCount,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.tvInputCount = tvInputCount;
    this.vStatusBar = vStatusBar;
  }
}
