/*
 * Holds final references to eleven views of one layout: seven TextViews, two LinearLayouts and one
 * RecyclerView. The constructor assigns each reference once, in the fixed order a mapping subclass
 * passes them.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJiemengDetailBinding extends ViewDataBinding {
  /**
   * backButton, closeButton and unlockButton are TextViews, not Buttons, so only TextView methods
   * are available.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView closeButton;

  /**
   * layoutLocked and layoutUnlocked share a type, so swapping their arguments would compile but
   * wire the wrong containers.
   */
  @NonNull
  public final LinearLayout layoutLocked;

  @NonNull
  public final LinearLayout layoutUnlocked;

  @NonNull
  public final RecyclerView rvAlike;

  @NonNull
  public final TextView tvAlikeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDreamHint;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unlockButton;

  /**
   * All parameters are positional and must follow the caller's slot order; TextView arguments,
   * seven of the eleven, are the easiest to swap by mistake.
   */
  protected ActivityJiemengDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton,
      TextView closeButton,
      LinearLayout layoutLocked,
      LinearLayout layoutUnlocked,
      RecyclerView rvAlike,
      TextView tvAlikeTitle,
      TextView tvContent,
      TextView tvDreamHint,
      TextView tvKeyword,
      TextView tvTitle,
      TextView unlockButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.layoutLocked = layoutLocked;
    this.layoutUnlocked = layoutUnlocked;
    this.rvAlike = rvAlike;
    this.tvAlikeTitle = tvAlikeTitle;
    this.tvContent = tvContent;
    this.tvDreamHint = tvDreamHint;
    this.tvKeyword = tvKeyword;
    this.tvTitle = tvTitle;
    this.unlockButton = unlockButton;
  }
}
