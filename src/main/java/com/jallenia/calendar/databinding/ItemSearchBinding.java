/*
 * Holds one ShapeTextView, tvText, which a subclass supplies and the constructor stores after
 * ViewDataBinding's setup.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemSearchBinding extends ViewDataBinding {

  @NonNull
  public final ShapeTextView tvText;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
