/*
 * Abstract binding base that exposes a city RecyclerView and a title TextView from one layout; the
 * implementation subclass casts both out of its mapped view array and passes them to this
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvTitle;

  protected ItemChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.tvTitle = tvTitle;
  }
}
