/*
 * Holds twelve views from one layout as public final fields. They form two parallel sets, first
 * and second, each with a shape frame, a text view, a LinearLayout and a RecyclerView, plus three
 * image views and a plain view. A subclass finds the views and assigns each one once through the
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityTabooBinding extends ViewDataBinding {
  /**
   * The first and second fields come in matching pairs of the same types, so code that handles one
   * set can handle the other in the same way.
   */
  @NonNull
  public final ShapeFrameLayout layoutFirstTab;

  @NonNull
  public final ShapeFrameLayout layoutSecondTab;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * These two fields are typed as LinearLayout, not as a plain View.
   */
  @NonNull
  public final LinearLayout vFirstIndicator;

  @NonNull
  public final LinearLayout vSecondIndicator;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final AppCompatTextView tvFirstTab;

  @NonNull
  public final AppCompatTextView tvSecondTab;

  @NonNull
  public final View vStatusBar;

  /**
   * The argument order here sets the order in which a subclass must cast its bindings array;
   * swapping two arguments of the same type would compile but assign the wrong views.
   */
  protected ActivityTabooBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout layoutFirstTab,
      ShapeFrameLayout layoutSecondTab,
      AppCompatImageView ivBack,
      AppCompatImageView ivShare,
      AppCompatImageView ivTitle,
      LinearLayout vFirstIndicator,
      LinearLayout vSecondIndicator,
      RecyclerView rvFirst,
      RecyclerView rvSecond,
      AppCompatTextView tvFirstTab,
      AppCompatTextView tvSecondTab,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirstTab = layoutFirstTab;
    this.layoutSecondTab = layoutSecondTab;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivTitle = ivTitle;
    this.vFirstIndicator = vFirstIndicator;
    this.vSecondIndicator = vSecondIndicator;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.tvFirstTab = tvFirstTab;
    this.tvSecondTab = tvSecondTab;
    this.vStatusBar = vStatusBar;
  }
}
