/*
 * Exposes the title and content text views of a template child row. They are assigned once in the
 * constructor and stay fixed, so whoever fills the row writes text straight into them.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTemplate1ChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  protected ItemTemplate1ChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
