/*
 * Gives callers the tip dialog's single text view and inflates its layout. The concrete subclass
 * assigns tipText from the inflated view tree.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public abstract class DialogRewardVideoTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  protected DialogRewardVideoTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
  }

  @NonNull
  public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers only need an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogRewardVideoTipBinding>inflateInternal(inflater, R.layout.dialog_reward_video_tip, null, false, component);
  }
}
