/*
 * Declares the binding for a solar-term item with a ShapeTextView background, a date TextView and
 * a solar-term TextView. The references are final and assigned once from the subclass constructor,
 * in the order tvBackground, tvDate, tvSolarTerm.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemSolarTermBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSolarTerm;

  protected ItemSolarTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvBackground,
      TextView tvDate,
      TextView tvSolarTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackground = tvBackground;
    this.tvDate = tvDate;
    this.tvSolarTerm = tvSolarTerm;
  }
}
