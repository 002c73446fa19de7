/*
 * Holds five views of one layout in final fields: three plain Views, a RecyclerView and a
 * FrameLayout. The subclass finds them by id, and the protected constructor stores each after
 * initializing ViewDataBinding with the root and binding component.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSplanBinding extends ViewDataBinding {
  @NonNull
  public final View F5NA9AA3k4;

  @NonNull
  public final RecyclerView HQKq;

  @NonNull
  public final View R5;

  @NonNull
  public final FrameLayout nqjCY;

  @NonNull
  public final View tGYX;

  protected FragmentSplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View F5NA9AA3k4,
      RecyclerView HQKq,
      View R5,
      FrameLayout nqjCY,
      View tGYX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.F5NA9AA3k4 = F5NA9AA3k4;
    this.HQKq = HQKq;
    this.R5 = R5;
    this.nqjCY = nqjCY;
    this.tGYX = tGYX;
  }
}
