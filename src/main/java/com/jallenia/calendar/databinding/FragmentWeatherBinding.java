/*
 * Gives typed access to the five views of the weather screen layout: a LottieAnimationView, an
 * ImageView, a RecyclerView, a MySwipeRefreshLayout and a TextView. A subclass supplies the views
 * after locating them, and the constructor initialises ViewDataBinding before storing each one in
 * its final field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.jallenia.calendar.view.MySwipeRefreshLayout;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivBgTop;

  @NonNull
  public final ImageView ivBgTopImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleBar;

  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivBgTop,
      ImageView ivBgTopImg,
      RecyclerView recyclerView,
      MySwipeRefreshLayout refreshLayout,
      TextView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgTop = ivBgTop;
    this.ivBgTopImg = ivBgTopImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
