/*
 * Gives typed, non-null access to twelve views of a profile-style layout: text views, image views,
 * frame layouts, a linear layout and a recycler list. A concrete subclass locates the views and
 * passes them to the protected constructor. After construction the fields never change, because
 * each one is final. Code that needs a view reads the field directly instead of searching the view
 * tree.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final ImageView mustSetAny;

  @NonNull
  public final LinearLayout mustUserAny;

  @NonNull
  public final FrameLayout mustVipAny;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then assigns the
   * twelve views. The parameter order is the contract the subclass's casts must follow.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton,
      ImageView avatarImage,
      TextView cancelButton,
      TextView logoutButton,
      FrameLayout mustAdFl,
      ImageView mustSetAny,
      LinearLayout mustUserAny,
      FrameLayout mustVipAny,
      TextView nameText,
      RecyclerView recyclerList,
      TextView titleText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.cancelButton = cancelButton;
    this.logoutButton = logoutButton;
    this.mustAdFl = mustAdFl;
    this.mustSetAny = mustSetAny;
    this.mustUserAny = mustUserAny;
    this.mustVipAny = mustVipAny;
    this.nameText = nameText;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.versionText = versionText;
  }
}
