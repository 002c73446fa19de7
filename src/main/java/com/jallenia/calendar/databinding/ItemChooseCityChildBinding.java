/*
 * Abstract binding base that exposes one name TextView, supplied by the implementation subclass
 * from its mapped view array.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseCityChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Receives the TextView already cast from slot 1.
   */
  protected ItemChooseCityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
