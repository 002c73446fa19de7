/*
 * Holds final references to five views of a share screen: the text views btnClose, btnSave and
 * btnShare, the ivPreview image and the rlBottom RelativeLayout. A subclass finds them in the
 * inflated layout and passes them to the constructor, which assigns each field once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * ivPreview comes before rlBottom here, so callers must pass the image fourth.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnSave,
      TextView btnShare,
      ImageView ivPreview,
      RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivPreview = ivPreview;
    this.rlBottom = rlBottom;
  }
}
