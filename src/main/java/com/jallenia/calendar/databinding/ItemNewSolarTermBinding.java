/*
 * Abstract holder for an item layout whose single exposed view is an ImageView; a subclass locates
 * that view and the constructor stores it once, after ViewDataBinding's own setup.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewSolarTermBinding extends ViewDataBinding {

  @NonNull
  public final ImageView solarTermImage;

  protected ItemNewSolarTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView solarTermImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.solarTermImage = solarTermImage;
  }
}
