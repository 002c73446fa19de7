/*
 * Holds twenty-four view references as public final fields: two ShapeFrameLayouts, four image
 * views, two ShapeLinearLayouts, four QMUIProgressBars, a RecyclerView, eight text views and three
 * plain Views. The protected constructor gives the component, root and local field count to
 * ViewDataBinding, then copies each argument into the field of the same name. There is no other
 * logic, and since every field is final, none can be reassigned after construction.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class ActivityConstellationMatchingBinding extends ViewDataBinding {
  /**
   * ShapeFrameLayout and ShapeLinearLayout come from com.allen.library.shape and QMUIProgressBar
   * from com.qmuiteam.qmui. A subclass must cast its views to these exact types.
   */
  public final ShapeFrameLayout matchingFrameOne;

  public final ShapeFrameLayout matchingFrameTwo;

  public final AppCompatImageView matchingImageOne;

  public final AppCompatImageView matchingImageTwo;

  public final AppCompatImageView matchingImageThree;

  public final AppCompatImageView matchingImageFour;

  public final ShapeLinearLayout matchingLayoutOne;

  public final ShapeLinearLayout matchingLayoutTwo;

  /**
   * Typed as QMUIProgressBar, so callers can use that class's methods without casting.
   */
  public final QMUIProgressBar matchingProgressOne;

  public final QMUIProgressBar matchingProgressTwo;

  public final QMUIProgressBar matchingProgressThree;

  public final QMUIProgressBar matchingProgressFour;

  /**
   * No adapter or layout manager is set by this class.
   */
  public final RecyclerView matchingRecyclerView;

  public final AppCompatTextView matchingTextOne;

  public final AppCompatTextView matchingTextTwo;

  public final AppCompatTextView matchingTextThree;

  public final AppCompatTextView matchingTextFour;

  public final AppCompatTextView matchingTextFive;

  public final AppCompatTextView matchingTextSix;

  public final AppCompatTextView matchingTextSeven;

  public final AppCompatTextView matchingTextEight;

  /**
   * The three dividers are typed only as View, so a view of any class can be passed for them.
   */
  public final View matchingDividerOne;

  public final View matchingDividerTwo;

  public final View matchingDividerThree;

  /**
   * Parameters are positional, and many share a type, such as the eight AppCompatTextView ones. A
   * subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected ActivityConstellationMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout matchingFrameOne, ShapeFrameLayout matchingFrameTwo,
      AppCompatImageView matchingImageOne, AppCompatImageView matchingImageTwo,
      AppCompatImageView matchingImageThree, AppCompatImageView matchingImageFour,
      ShapeLinearLayout matchingLayoutOne, ShapeLinearLayout matchingLayoutTwo,
      QMUIProgressBar matchingProgressOne, QMUIProgressBar matchingProgressTwo,
      QMUIProgressBar matchingProgressThree, QMUIProgressBar matchingProgressFour,
      RecyclerView matchingRecyclerView, AppCompatTextView matchingTextOne,
      AppCompatTextView matchingTextTwo, AppCompatTextView matchingTextThree,
      AppCompatTextView matchingTextFour, AppCompatTextView matchingTextFive,
      AppCompatTextView matchingTextSix, AppCompatTextView matchingTextSeven,
      AppCompatTextView matchingTextEight, View matchingDividerOne, View matchingDividerTwo,
      View matchingDividerThree) {
    // Runs before any field is assigned, since Java requires the superclass call first.
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment keeps the reference as given, with no null check.
    this.matchingFrameOne = matchingFrameOne;
    this.matchingFrameTwo = matchingFrameTwo;
    this.matchingImageOne = matchingImageOne;
    this.matchingImageTwo = matchingImageTwo;
    this.matchingImageThree = matchingImageThree;
    this.matchingImageFour = matchingImageFour;
    this.matchingLayoutOne = matchingLayoutOne;
    this.matchingLayoutTwo = matchingLayoutTwo;
    this.matchingProgressOne = matchingProgressOne;
    this.matchingProgressTwo = matchingProgressTwo;
    this.matchingProgressThree = matchingProgressThree;
    this.matchingProgressFour = matchingProgressFour;
    this.matchingRecyclerView = matchingRecyclerView;
    this.matchingTextOne = matchingTextOne;
    this.matchingTextTwo = matchingTextTwo;
    this.matchingTextThree = matchingTextThree;
    this.matchingTextFour = matchingTextFour;
    this.matchingTextFive = matchingTextFive;
    this.matchingTextSix = matchingTextSix;
    this.matchingTextSeven = matchingTextSeven;
    this.matchingTextEight = matchingTextEight;
    this.matchingDividerOne = matchingDividerOne;
    this.matchingDividerTwo = matchingDividerTwo;
    this.matchingDividerThree = matchingDividerThree;
  }
}
