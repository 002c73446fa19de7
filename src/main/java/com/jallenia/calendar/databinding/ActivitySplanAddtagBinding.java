/*
 * Holds final references to three views of one layout: the cardTag CardView, the imageIcon image
 * and the inputTagName TextView. A subclass passes them in that order and the constructor stores
 * each one once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplanAddtagBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTag;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView inputTagName;

  protected ActivitySplanAddtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTag,
      ImageView imageIcon,
      TextView inputTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTag = cardTag;
    this.imageIcon = imageIcon;
    this.inputTagName = inputTagName;
  }
}
