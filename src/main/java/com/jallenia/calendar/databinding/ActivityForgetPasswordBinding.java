/*
 * Keeps non-null references to the forget password layout's views: an EditText, an ImageView, the
 * shapeButton and textView TextViews, and a status bar View. A subclass sets them once through the
 * protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView shapeButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View vStatusBar;

  /**
   * The five views are stored by position after the ViewDataBinding arguments, so a subclass must
   * pass them in field order.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      ImageView imageView,
      TextView shapeButton,
      TextView textView,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.shapeButton = shapeButton;
    this.textView = textView;
    this.vStatusBar = vStatusBar;
  }
}
