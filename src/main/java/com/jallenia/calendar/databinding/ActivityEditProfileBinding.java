/*
 * Keeps non-null references to the edit profile layout's views: an avatar image, back, birthday
 * and sync TextViews, a picker FrameLayout, a RecyclerView and a status bar View. A subclass
 * passes them once through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView syncButton;

  @NonNull
  public final View vStatusBar;

  /**
   * The seven views follow the ViewDataBinding arguments in field order and are stored one-to-one,
   * so the caller's argument order decides which view lands in which field.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView,
      TextView backButton,
      TextView birthdayText,
      FrameLayout pickerContainer,
      RecyclerView recyclerView,
      TextView syncButton,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.backButton = backButton;
    this.birthdayText = birthdayText;
    this.pickerContainer = pickerContainer;
    this.recyclerView = recyclerView;
    this.syncButton = syncButton;
    this.vStatusBar = vStatusBar;
  }
}
