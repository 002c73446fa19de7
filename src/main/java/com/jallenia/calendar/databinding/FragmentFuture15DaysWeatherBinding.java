/*
 * Base binding exposing four views as public final fields: a FrameLayout, an ImageView, a
 * RecyclerView and a TextView. Each field is set once from its matching constructor argument.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFuture15DaysWeatherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order in which the subclass casts its slots 1 to 4.
   */
  protected FragmentFuture15DaysWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mustAdFl,
      ImageView mustBackAny,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustAdFl = mustAdFl;
    this.mustBackAny = mustBackAny;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
