/*
 * Base binding exposing five views as public final fields: a TextView, two plain Views, an
 * ImageView and a RecyclerView. Each field is assigned once from the constructor argument of the
 * same name.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFeedbackWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final View mustBackAny;

  @NonNull
  public final ImageView mustLocationIv;

  @NonNull
  public final View mustSubmitAny;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * mustBackAny and mustSubmitAny are typed only as View, so callers need a cast to use any
   * widget-specific methods on them.
   */
  protected FragmentFeedbackWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText,
      View mustBackAny,
      ImageView mustLocationIv,
      View mustSubmitAny,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.mustBackAny = mustBackAny;
    this.mustLocationIv = mustLocationIv;
    this.mustSubmitAny = mustSubmitAny;
    this.recyclerView = recyclerView;
  }
}
