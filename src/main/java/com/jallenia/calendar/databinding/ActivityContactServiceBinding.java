/*
 * Keeps non-null references to the contact service layout's back and save TextViews and its status
 * bar View. A subclass sets them once through the protected constructor, in that argument order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View vStatusBar;

  protected ActivityContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView saveButton,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.vStatusBar = vStatusBar;
  }
}
