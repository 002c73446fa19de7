/*
 * Keeps typed references to a row's ShapeView and its name and value text views, so callers reach
 * them without id lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeView;

public abstract class ItemEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes views already found by the subclass. _localFieldCount goes straight to ViewDataBinding,
   * and the view fields stay final.
   */
  protected ItemEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView shapeView,
      TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeView = shapeView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }
}
