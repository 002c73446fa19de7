package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the compass layout's views. Every field is final and set only in the
 * constructor.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  public final AppCompatImageView compassImageOne;

  public final AppCompatImageView compassImageTwo;

  public final AppCompatImageView compassImageThree;

  public final AppCompatImageView compassImageFour;

  public final NestedScrollView compassScrollView;

  public final AppCompatTextView compassTextOne;

  public final AppCompatTextView compassTextTwo;

  public final AppCompatTextView compassTextThree;

  public final AppCompatTextView compassTextFour;

  public final AppCompatTextView compassTextFive;

  public final AppCompatTextView compassTextSix;

  public final AppCompatTextView compassTextSeven;

  public final AppCompatTextView compassTextEight;

  public final AppCompatTextView compassTextNine;

  public final AppCompatTextView compassTextTen;

  public final AppCompatTextView compassTextEleven;

  public final AppCompatTextView compassTextTwelve;

  public final AppCompatTextView compassTextThirteen;

  /**
   * Typed as a plain View, so any view type can fill this field.
   */
  public final View compassDivider;

  /**
   * ActivityCompassBindingImpl passes these by position, so keep this order in step with that
   * call. Fields are not tied to ids of the same name: compassImageOne receives the headerIv slot,
   * compassTextSeven the headerTv slot and compassDivider the topView slot.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView compassImageOne, AppCompatImageView compassImageTwo,
      AppCompatImageView compassImageThree, AppCompatImageView compassImageFour,
      NestedScrollView compassScrollView, AppCompatTextView compassTextOne,
      AppCompatTextView compassTextTwo, AppCompatTextView compassTextThree,
      AppCompatTextView compassTextFour, AppCompatTextView compassTextFive,
      AppCompatTextView compassTextSix, AppCompatTextView compassTextSeven,
      AppCompatTextView compassTextEight, AppCompatTextView compassTextNine,
      AppCompatTextView compassTextTen, AppCompatTextView compassTextEleven,
      AppCompatTextView compassTextTwelve, AppCompatTextView compassTextThirteen, View compassDivider
  ) {
    // _localFieldCount is the number of observed fields. The only caller passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.compassImageOne = compassImageOne;
    this.compassImageTwo = compassImageTwo;
    this.compassImageThree = compassImageThree;
    this.compassImageFour = compassImageFour;
    this.compassScrollView = compassScrollView;
    this.compassTextOne = compassTextOne;
    this.compassTextTwo = compassTextTwo;
    this.compassTextThree = compassTextThree;
    this.compassTextFour = compassTextFour;
    this.compassTextFive = compassTextFive;
    this.compassTextSix = compassTextSix;
    this.compassTextSeven = compassTextSeven;
    this.compassTextEight = compassTextEight;
    this.compassTextNine = compassTextNine;
    this.compassTextTen = compassTextTen;
    this.compassTextEleven = compassTextEleven;
    this.compassTextTwelve = compassTextTwelve;
    this.compassTextThirteen = compassTextThirteen;
    this.compassDivider = compassDivider;
  }
}
