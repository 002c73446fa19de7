/*
 * Exposes a row's name and value text views as typed final fields so callers can fill them
 * directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHoroscopeDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Receives views the subclass found in the row. Nothing here inflates layouts or searches the
   * view tree.
   */
  protected ItemHoroscopeDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }
}
