/*
 * Keeps typed handles to two views, a RecyclerView and a TextView, which the subclass passes once
 * through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySecondaryCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * rvPlace comes from slot 1 and tvPlaceName from slot 2 of the subclass's bindings array.
   */
  protected ActivitySecondaryCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlace,
      TextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlace = rvPlace;
    this.tvPlaceName = tvPlaceName;
  }
}
