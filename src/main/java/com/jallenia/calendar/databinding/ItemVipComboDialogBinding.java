/*
 * Holds the views of a combo entry in a dialog: a shape container, description, notice and price
 * text, and a tag view. The constructor fixes all five references, so code that fills an entry can
 * style the container and set each text directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemVipComboDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final TextView priceView;

  /**
   * Typed as a plain View, so only View-level calls such as visibility or background apply without
   * a cast.
   */
  @NonNull
  public final View tagView;

  protected ItemVipComboDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout container,
      TextView descView,
      TextView noticeView,
      TextView priceView,
      View tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descView = descView;
    this.noticeView = noticeView;
    this.priceView = priceView;
    this.tagView = tagView;
  }
}
