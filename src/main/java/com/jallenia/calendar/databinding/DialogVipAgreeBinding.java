/*
 * Exposes the VIP agreement dialog's agreement text and its agree and disagree buttons, and
 * inflates that layout. The subclass assigns the three fields from the inflated tree.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.calendar.R;

public abstract class DialogVipAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  /**
   * Typed as ShapeTextView, so callers get that class's API and not only TextView's.
   */
  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final ShapeTextView tvDisagree;

  protected DialogVipAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText,
      ShapeTextView tvAgree,
      ShapeTextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static DialogVipAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, leaving the inflater as the only argument callers
    // need.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is not attached to any parent, so the caller must place the root view, for example
    // as a dialog's content.
    return ViewDataBinding.<DialogVipAgreeBinding>inflateInternal(inflater, R.layout.dialog_vip_agree, null, false, component);
  }
}
