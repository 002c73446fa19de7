/*
 * Gives one layout twenty final view references numbered by day: addDay1 to addDay7 as plain
 * Views, rvDay1 to rvDay7 as RecyclerViews, tvDay3 to tvDay7 as TextViews, plus a close View. A
 * subclass resolves them and the constructor assigns each one once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySplanAllBinding extends ViewDataBinding {
  @NonNull
  public final View addDay1;

  @NonNull
  public final View addDay2;

  @NonNull
  public final View addDay3;

  @NonNull
  public final View addDay4;

  @NonNull
  public final View addDay5;

  @NonNull
  public final View addDay6;

  @NonNull
  public final View addDay7;

  /**
   * close is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View close;

  @NonNull
  public final RecyclerView rvDay1;

  @NonNull
  public final RecyclerView rvDay2;

  @NonNull
  public final RecyclerView rvDay3;

  @NonNull
  public final RecyclerView rvDay4;

  @NonNull
  public final RecyclerView rvDay5;

  @NonNull
  public final RecyclerView rvDay6;

  @NonNull
  public final RecyclerView rvDay7;

  /**
   * Text view numbering begins at tvDay3, while the add views and lists run from day 1.
   */
  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * Parameters come grouped by type in day order; inside a group the types match, so passing
   * rvDay2 where rvDay3 belongs compiles but points the field at the wrong list.
   */
  protected ActivitySplanAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addDay1,
      View addDay2,
      View addDay3,
      View addDay4,
      View addDay5,
      View addDay6,
      View addDay7,
      View close,
      RecyclerView rvDay1,
      RecyclerView rvDay2,
      RecyclerView rvDay3,
      RecyclerView rvDay4,
      RecyclerView rvDay5,
      RecyclerView rvDay6,
      RecyclerView rvDay7,
      TextView tvDay3,
      TextView tvDay4,
      TextView tvDay5,
      TextView tvDay6,
      TextView tvDay7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDay1 = addDay1;
    this.addDay2 = addDay2;
    this.addDay3 = addDay3;
    this.addDay4 = addDay4;
    this.addDay5 = addDay5;
    this.addDay6 = addDay6;
    this.addDay7 = addDay7;
    this.close = close;
    this.rvDay1 = rvDay1;
    this.rvDay2 = rvDay2;
    this.rvDay3 = rvDay3;
    this.rvDay4 = rvDay4;
    this.rvDay5 = rvDay5;
    this.rvDay6 = rvDay6;
    this.rvDay7 = rvDay7;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
  }
}
