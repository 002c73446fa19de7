/*
 * Exposes the bottom layout's two linear containers and its list view as typed fields, each set
 * once by the subclass constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeJiemengBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLinearContainer;

  @NonNull
  public final LinearLayout secondLinearContainer;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Views are passed by position, so the two LinearLayout parameters must not be swapped. Doing so
   * would compile but would bind each field to the other container.
   */
  protected IncludeJiemengBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLinearContainer, LinearLayout secondLinearContainer,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinearContainer = firstLinearContainer;
    this.secondLinearContainer = secondLinearContainer;
    this.recyclerList = recyclerList;
  }
}
