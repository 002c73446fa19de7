/*
 * Holds one final, non-null reference for each id-bearing view of a screen layout: a frame layout,
 * three text views, a shaped linear layout, a recycler list, a nested scroll view and a plain
 * view. Callers can then reach these views as fields without looking them up. A concrete subclass
 * finds the views and passes them to the protected constructor in a fixed order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentMemorialDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnManager;

  @NonNull
  public final TextView btnManagerFinish;

  @NonNull
  public final TextView btnMemorialAdd;

  @NonNull
  public final ShapeLinearLayout btnMemorialAdd2;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final NestedScrollView svEmpty;

  @NonNull
  public final View topBar;

  /**
   * Passes the binding component, the root and the number of observed fields up to
   * ViewDataBinding, then stores each view. The argument order must match the order of the
   * subclass's casts, or fields get the wrong views.
   */
  protected FragmentMemorialDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView,
      TextView btnManager,
      TextView btnManagerFinish,
      TextView btnMemorialAdd,
      ShapeLinearLayout btnMemorialAdd2,
      RecyclerView rcvView,
      NestedScrollView svEmpty,
      View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnManager = btnManager;
    this.btnManagerFinish = btnManagerFinish;
    this.btnMemorialAdd = btnMemorialAdd;
    this.btnMemorialAdd2 = btnMemorialAdd2;
    this.rcvView = rcvView;
    this.svEmpty = svEmpty;
    this.topBar = topBar;
  }
}
