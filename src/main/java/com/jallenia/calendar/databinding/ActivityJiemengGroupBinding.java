/*
 * Holds final references to three TextViews, two RecyclerViews and one included title binding from
 * a layout. The constructor assigns each reference once; the nested binding is a binding object,
 * not a view.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJiemengGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView classList;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final TextView searchButton;

  /**
   * To reach this include's root view, use its getRoot rather than treating the field as a view.
   */
  @NonNull
  public final IncludeJiemengClassTitleBinding titleBar;

  /**
   * Parameters are positional and must follow the mapping subclass's slot order.
   */
  protected ActivityJiemengGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      RecyclerView classList,
      TextView closeButton,
      RecyclerView keywordList,
      TextView searchButton,
      IncludeJiemengClassTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.classList = classList;
    this.closeButton = closeButton;
    this.keywordList = keywordList;
    this.searchButton = searchButton;
    this.titleBar = titleBar;
  }
}
