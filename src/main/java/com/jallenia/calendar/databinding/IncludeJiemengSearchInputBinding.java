/*
 * Exposes the search layout's root container and its EditText as typed fields, both set once by
 * the subclass constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeJiemengSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLinearContainer;

  @NonNull
  public final EditText searchInput;

  /**
   * The two views are passed by position, in the same order as the fields.
   */
  protected IncludeJiemengSearchInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLinearContainer, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLinearContainer = rootLinearContainer;
    this.searchInput = searchInput;
  }
}
