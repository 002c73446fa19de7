/*
 * Exposes one text view, title, as a typed field that the subclass sets once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeJiemengClassTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected IncludeJiemengClassTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
