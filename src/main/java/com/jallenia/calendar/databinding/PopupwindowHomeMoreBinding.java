/*
 * Declares the abstract data-binding type for the popupwindow_home_more popup: it holds the two
 * TextView references and offers inflate factories that pass the layout to
 * ViewDataBinding.inflateInternal, which builds the concrete binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

/**
 * Base binding for the R.layout.popupwindow_home_more popup. It exposes the two text views, which are resolved by id
 * and never null.
 */
public abstract class PopupwindowHomeMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected PopupwindowHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupwindowHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and attachToParent false, so the returned binding's root is detached
    // and the caller must place it in a window or view.
    return ViewDataBinding.<PopupwindowHomeMoreBinding>inflateInternal(inflater, R.layout.popupwindow_home_more, null, false, component);
  }
}
