/*
 * Abstract binding base that exposes a subtitle TextView and a plain indicator View from one
 * layout; the implementation subclass extracts both from its mapped view array and hands them in
 * here.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlmanacSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View viewIndicator;

  protected ItemAlmanacSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubtitle,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.viewIndicator = viewIndicator;
  }
}
