/*
 * Keeps non-null references to the forget password verify layout's views: first, second and third
 * text views, a second EditText, an image, shapeButton and a status bar View. A subclass supplies
 * them once through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordVerifyBinding extends ViewDataBinding {
  /**
   * firstEditText is declared as a TextView, so only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView firstEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView shapeButton;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View vStatusBar;

  /**
   * The eight views follow the ViewDataBinding arguments and are assigned by position, so their
   * order must match the field order.
   */
  protected ActivityForgetPasswordVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstEditText,
      TextView firstTextView,
      ImageView imageView,
      EditText secondEditText,
      TextView secondTextView,
      TextView shapeButton,
      TextView thirdTextView,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.secondEditText = secondEditText;
    this.secondTextView = secondTextView;
    this.shapeButton = shapeButton;
    this.thirdTextView = thirdTextView;
    this.vStatusBar = vStatusBar;
  }
}
