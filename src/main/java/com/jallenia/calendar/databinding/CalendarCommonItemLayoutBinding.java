/*
 * Base binding for the common calendar item layout; it declares no view fields and only passes its
 * arguments to ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarCommonItemLayoutBinding extends ViewDataBinding {
  protected CalendarCommonItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
