/*
 * Declares the binding for a list row with an icon, a button-like TextView, a usage-count TextView
 * and a title TextView. All four are final and are set once, in the order the subclass constructor
 * passes them.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJpcsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCountUse;

  @NonNull
  public final TextView tvTitle;

  protected ItemJpcsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvButton,
      TextView tvCountUse,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvButton = tvButton;
    this.tvCountUse = tvCountUse;
    this.tvTitle = tvTitle;
  }
}
