/*
 * Keeps a non-null reference to the edit city layout's rvPlace RecyclerView, passed in once by a
 * subclass.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEditCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlace;

  protected ActivityEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlace = rvPlace;
  }
}
