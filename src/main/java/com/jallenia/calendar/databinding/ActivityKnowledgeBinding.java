/*
 * Holds typed, non-null references to three views of one layout, an image and two text views, so
 * activity code can use them without looking each one up by id.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the views in this exact order, and the two TextView arguments share a
   * type, so swapping them compiles but mislabels the fields.
   */
  protected ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
