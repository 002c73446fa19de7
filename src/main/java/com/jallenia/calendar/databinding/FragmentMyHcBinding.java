/*
 * Exposes fourteen views of a profile layout as final, non-null fields. There are two image views,
 * a text view acting as a button, two frame layouts, six numbered tool text views, a linear layout
 * and two more text views. Only the subclass constructs it, supplying the views in the parameter
 * order below. The fields are fixed for the binding's lifetime, so code changing the layout must
 * keep view types matching the declared field types.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyHcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final ImageView mustSetAny;

  @NonNull
  public final TextView mustTool1Any;

  @NonNull
  public final TextView mustTool2Any;

  @NonNull
  public final TextView mustTool3Any;

  @NonNull
  public final TextView mustTool4Any;

  @NonNull
  public final TextView mustTool5Any;

  @NonNull
  public final TextView mustTool6Any;

  @NonNull
  public final LinearLayout mustUserAny;

  @NonNull
  public final FrameLayout mustVipAny;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView titleText;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding, then copies
   * each of the fourteen views into its field. Order matters: the sixth through eleventh
   * parameters are the six tool text views in number order.
   */
  protected FragmentMyHcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      TextView loginButton,
      FrameLayout mustAdFl,
      ImageView mustSetAny,
      TextView mustTool1Any,
      TextView mustTool2Any,
      TextView mustTool3Any,
      TextView mustTool4Any,
      TextView mustTool5Any,
      TextView mustTool6Any,
      LinearLayout mustUserAny,
      FrameLayout mustVipAny,
      TextView nicknameText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.loginButton = loginButton;
    this.mustAdFl = mustAdFl;
    this.mustSetAny = mustSetAny;
    this.mustTool1Any = mustTool1Any;
    this.mustTool2Any = mustTool2Any;
    this.mustTool3Any = mustTool3Any;
    this.mustTool4Any = mustTool4Any;
    this.mustTool5Any = mustTool5Any;
    this.mustTool6Any = mustTool6Any;
    this.mustUserAny = mustUserAny;
    this.mustVipAny = mustVipAny;
    this.nicknameText = nicknameText;
    this.titleText = titleText;
  }
}
