/*
 * Gives direct access to four views of one layout: two TextView buttons, a RecyclerView and a
 * title TextView. The subclass finds the views, and the protected constructor stores each in a
 * final field after initializing ViewDataBinding with the root and binding component.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPsychoTestingOptionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLast;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  protected FragmentPsychoTestingOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLast,
      TextView btnSubmit,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLast = btnLast;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
