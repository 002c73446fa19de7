/*
 * Keeps the shape container, icon and name views of a payment option shown in a dialog. The
 * references are set once in the constructor, so callers can put the icon and label and style the
 * container without searching the tree.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemVipPayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  protected ItemVipPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout container,
      ImageView iconView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.nameView = nameView;
  }
}
