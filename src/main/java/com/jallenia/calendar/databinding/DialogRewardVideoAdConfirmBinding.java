/*
 * Holds the confirm layout, icon image and message text of the reward video confirm dialog, and
 * offers static inflate methods. The one-argument inflate passes the default component to the
 * deprecated overload. That overload inflates dialog_reward_video_ad_confirm with no parent and
 * without attaching it.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public abstract class DialogRewardVideoAdConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  protected DialogRewardVideoAdConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmLayout,
      ImageView iconImage,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmLayout = confirmLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogRewardVideoAdConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardVideoAdConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is typed as DialogRewardVideoAdConfirmBinding, so that layout must produce this
    // binding type. The caller must attach the detached root itself.
    return ViewDataBinding.<DialogRewardVideoAdConfirmBinding>inflateInternal(inflater, R.layout.dialog_reward_video_ad_confirm, null, false, component);
  }
}
