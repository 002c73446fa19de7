package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the clock-in layout's views. Every field is final and set only in the
 * constructor.
 */
public abstract class ActivityClockInBinding extends ViewDataBinding {
  public final ImageView clockInIconOne;

  public final ImageView clockInIconTwo;

  public final ImageView clockInIconThree;

  public final RelativeLayout clockInRowOne;

  public final RelativeLayout clockInRowTwo;

  public final RelativeLayout clockInRowThree;

  public final RelativeLayout clockInRowFour;

  public final ScrollView clockInScrollView;

  public final TextView clockInTextOne;

  public final TextView clockInTextTwo;

  public final TextView clockInTextThree;

  public final TextView clockInTextFour;

  public final TextView clockInTextFive;

  public final TextView clockInTextSix;

  public final TextView clockInTextSeven;

  /**
   * Parameter order is the contract with ActivityClockInBindingImpl, which passes views by
   * position. Reordering parameters without changing that call puts views in the wrong fields or
   * fails a cast.
   */
  protected ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clockInIconOne, ImageView clockInIconTwo, ImageView clockInIconThree,
      RelativeLayout clockInRowOne, RelativeLayout clockInRowTwo, RelativeLayout clockInRowThree,
      RelativeLayout clockInRowFour, ScrollView clockInScrollView, TextView clockInTextOne,
      TextView clockInTextTwo, TextView clockInTextThree, TextView clockInTextFour,
      TextView clockInTextFive, TextView clockInTextSix, TextView clockInTextSeven) {
    // _localFieldCount is the number of observed fields. The only caller passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clockInIconOne = clockInIconOne;
    this.clockInIconTwo = clockInIconTwo;
    this.clockInIconThree = clockInIconThree;
    this.clockInRowOne = clockInRowOne;
    this.clockInRowTwo = clockInRowTwo;
    this.clockInRowThree = clockInRowThree;
    this.clockInRowFour = clockInRowFour;
    this.clockInScrollView = clockInScrollView;
    this.clockInTextOne = clockInTextOne;
    this.clockInTextTwo = clockInTextTwo;
    this.clockInTextThree = clockInTextThree;
    this.clockInTextFour = clockInTextFour;
    this.clockInTextFive = clockInTextFive;
    this.clockInTextSix = clockInTextSix;
    this.clockInTextSeven = clockInTextSeven;
  }
}
