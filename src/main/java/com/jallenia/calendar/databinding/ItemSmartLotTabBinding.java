/*
 * Declares the binding for a tab item that exposes a single ShapeTextView, set once from the
 * subclass constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemSmartLotTabBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvTab;

  protected ItemSmartLotTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }
}
