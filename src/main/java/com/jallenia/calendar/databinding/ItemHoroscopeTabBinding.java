/*
 * Holds typed references to a tab row's LinearLayout, its name text view and a plain View named
 * viewIndicator, so callers can restyle the tab directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHoroscopeTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewIndicator;

  /**
   * viewIndicator is typed only as View, so callers get no subclass-specific methods on it.
   */
  protected ItemHoroscopeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTab,
      TextView tvName,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.tvName = tvName;
    this.viewIndicator = viewIndicator;
  }
}
