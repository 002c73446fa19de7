/*
 * Declares the binding for a section item with a "more" view, a RecyclerView of entries and a
 * title TextView. The three references are fixed at construction and typed as the subclass casts
 * them.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMyBinding extends ViewDataBinding {
  @NonNull
  public final View more;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  protected ItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View more,
      RecyclerView rvItems,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }
}
