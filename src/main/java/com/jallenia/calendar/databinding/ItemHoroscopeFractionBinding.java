/*
 * Gives callers a typed reference to a row's single icon ImageView.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHoroscopeFractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The subclass passes the icon view it found in the inflated row, and it is kept in a final
   * field.
   */
  protected ItemHoroscopeFractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
}
