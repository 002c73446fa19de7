/*
 * Holds seven views from one layout as public final fields: a card, a container, three text views
 * and two option wheels. The subclass finds the views and passes them to the constructor, which
 * assigns each one once. The argument order must match the order the subclass reads its bindings
 * array in.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public abstract class ActivitySplanCreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutShape;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final OptionWheelLayout wheelDate;

  @NonNull
  public final OptionWheelLayout wheelTime;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields it tracks.
   * The subclass passes 0.
   */
  protected ActivitySplanCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      LinearLayout layoutShape,
      TextView tvConfirm,
      TextView tvLeft,
      TextView tvRight,
      OptionWheelLayout wheelDate,
      OptionWheelLayout wheelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutShape = layoutShape;
    this.tvConfirm = tvConfirm;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.wheelDate = wheelDate;
    this.wheelTime = wheelTime;
  }
}
