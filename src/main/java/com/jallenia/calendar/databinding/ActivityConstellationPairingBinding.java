/*
 * Keeps typed, non-null references to the views of the constellation pairing layout: two avatar
 * images, two MyWheelView pickers, birthday and nickname inputs, a RecyclerView, a divider, and
 * close and icon images. A subclass finds the views and hands them to the protected constructor.
 * The constructor stores each one in a final public field, so screen code can reach every view
 * directly without looking it up by id.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.view.MyWheelView;

public abstract class ActivityConstellationPairingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarPrimary;

  @NonNull
  public final ImageView avatarSecondary;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final EditText inputBirthday;

  @NonNull
  public final EditText inputNickname;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyWheelView wheelViewPrimary;

  @NonNull
  public final MyWheelView wheelViewSecondary;

  /**
   * The first three arguments go straight to ViewDataBinding. The ten views follow in field order
   * and are assigned one-to-one, so a subclass must pass them in exactly this order or the fields
   * receive the wrong views.
   */
  protected ActivityConstellationPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarPrimary,
      ImageView avatarSecondary,
      View divider,
      ImageView imageClose,
      ImageView imageIcon,
      EditText inputBirthday,
      EditText inputNickname,
      RecyclerView recyclerView,
      MyWheelView wheelViewPrimary,
      MyWheelView wheelViewSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPrimary = avatarPrimary;
    this.avatarSecondary = avatarSecondary;
    this.divider = divider;
    this.imageClose = imageClose;
    this.imageIcon = imageIcon;
    this.inputBirthday = inputBirthday;
    this.inputNickname = inputNickname;
    this.recyclerView = recyclerView;
    this.wheelViewPrimary = wheelViewPrimary;
    this.wheelViewSecondary = wheelViewSecondary;
  }
}
