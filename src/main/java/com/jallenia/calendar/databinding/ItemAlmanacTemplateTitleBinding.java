/*
 * Abstract binding base that exposes a single title TextView passed in by the implementation; each
 * of the almanac template bindings holds one of these as its included title.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlmanacTemplateTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemAlmanacTemplateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
