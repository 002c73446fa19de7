/*
 * Exposes two views of a list item, the RecyclerView rvChildren and the text view tvYear, which a
 * subclass locates and passes to the constructor in that order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPublicVacationBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final AppCompatTextView tvYear;

  protected ItemPublicVacationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChildren, AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChildren = rvChildren;
    this.tvYear = tvYear;
  }
}
