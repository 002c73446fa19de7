/*
 * Holds final references to two TextViews, a RecyclerView and two included bindings from one
 * layout, each assigned once by the constructor. Each include field is a binding object whose
 * getRoot gives its view.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJiemengSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView keywordList;

  /**
   * searchBar and titleBar are bindings of different include types, so their arguments cannot be
   * swapped without a compile error.
   */
  @NonNull
  public final IncludeJiemengSearchInputBinding searchBar;

  @NonNull
  public final IncludeJiemengClassTitleBinding titleBar;

  /**
   * The order of the view arguments must match the mapping subclass's slots.
   */
  protected ActivityJiemengSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView cancelButton,
      RecyclerView keywordList,
      IncludeJiemengSearchInputBinding searchBar,
      IncludeJiemengClassTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.keywordList = keywordList;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }
}
