/*
 * Abstract binding holding six non-null views: a search edit text, a shaped search layout, a
 * header image, a RecyclerView, a header text and a top view. A subclass locates them in the
 * inflated layout and passes them to the constructor, which stores them after ViewDataBinding
 * takes the root.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final RecyclerView itemCollectRv;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final View topView;

  /**
   * A subclass must pass its views in this parameter order, since each one is stored into the
   * field at the same position.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEt,
      ShapeLinearLayout searchLayout,
      AppCompatImageView headerIv,
      RecyclerView itemCollectRv,
      AppCompatTextView headerTv,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.headerIv = headerIv;
    this.itemCollectRv = itemCollectRv;
    this.headerTv = headerTv;
    this.topView = topView;
  }
}
