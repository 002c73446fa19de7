/*
 * Holds twenty views of a profile-and-countdown layout as final, non-null fields. Most are typed
 * only as View, and only the avatar image, the frame layout, the recycler list and four text views
 * have narrower types. Because of the View-typed fields, callers get no widget-specific methods on
 * those fields without casting. A concrete subclass supplies the views through the protected
 * constructor in the order shown.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyZyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout mustAdFl;

  /**
   * Typed as View, so the layout may use any view class here without changing this field.
   */
  @NonNull
  public final View mustCountdownAddAny;

  @NonNull
  public final View mustCountdownEmptyAny;

  @NonNull
  public final View mustSetAny;

  @NonNull
  public final View mustTool1Any;

  @NonNull
  public final View mustTool2Any;

  @NonNull
  public final View mustTool3Any;

  @NonNull
  public final View mustTool4Any;

  @NonNull
  public final View mustTool5Any;

  @NonNull
  public final View mustTool6Any;

  @NonNull
  public final View mustUserAny;

  @NonNull
  public final View mustVipAny;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The last six fields spell out their types in full, but these are the same TextView and View
   * classes imported above.
   */
  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView todayText;

  @NonNull
  public final android.view.View actionButton;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.view.View headerLayout;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Forwards the component, root and observed-field count to the base class, then assigns twenty
   * views. The first thirteen parameters follow the table order in the subclass, and the remaining
   * seven must line up with slots 14 to 20.
   */
  protected FragmentMyZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage,
      FrameLayout mustAdFl,
      View mustCountdownAddAny,
      View mustCountdownEmptyAny,
      View mustSetAny,
      View mustTool1Any,
      View mustTool2Any,
      View mustTool3Any,
      View mustTool4Any,
      View mustTool5Any,
      View mustTool6Any,
      View mustUserAny,
      View mustVipAny,
      RecyclerView recyclerList,
      android.widget.TextView nameText,
      android.widget.TextView todayText,
      android.view.View actionButton,
      android.widget.TextView countText,
      android.view.View headerLayout,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.mustAdFl = mustAdFl;
    this.mustCountdownAddAny = mustCountdownAddAny;
    this.mustCountdownEmptyAny = mustCountdownEmptyAny;
    this.mustSetAny = mustSetAny;
    this.mustTool1Any = mustTool1Any;
    this.mustTool2Any = mustTool2Any;
    this.mustTool3Any = mustTool3Any;
    this.mustTool4Any = mustTool4Any;
    this.mustTool5Any = mustTool5Any;
    this.mustTool6Any = mustTool6Any;
    this.mustUserAny = mustUserAny;
    this.mustVipAny = mustVipAny;
    this.recyclerList = recyclerList;
    this.nameText = nameText;
    this.todayText = todayText;
    this.actionButton = actionButton;
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }
}
