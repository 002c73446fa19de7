/*
 * Holds the message text, title text and inner layout of a permission tips view, and offers static
 * factories that inflate the permission_tips layout into this type. inflate with an inflater alone
 * uses the default binding component and delegates to the two-argument form.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public abstract class PermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * A named LinearLayout inside the layout, separate from the root view kept by the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  protected PermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText,
      LinearLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached. The root's own layout_ parameters
    // are therefore not applied, and the caller must add the returned root to a container itself.
    return ViewDataBinding.<PermissionTipsBinding>inflateInternal(inflater, R.layout.permission_tips, null, false, component);
  }
}
