/*
 * Gives one layout ten typed view references as final fields: imageBack and imageShare, the
 * recyclerList RecyclerView, six TextViews (textAmount, textDate, textNote, textTime, textTitle,
 * textWeek) and a status-bar View. A subclass finds these views in the inflated layout and hands
 * them to the constructor, which assigns each field once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySmartLotDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow field order; the six TextViews sit next to each other, so a swap among them
   * compiles but points a field at the wrong view.
   */
  protected ActivitySmartLotDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack,
      ImageView imageShare,
      RecyclerView recyclerList,
      TextView textAmount,
      TextView textDate,
      TextView textNote,
      TextView textTime,
      TextView textTitle,
      TextView textWeek,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.recyclerList = recyclerList;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textNote = textNote;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWeek = textWeek;
    this.vStatusBar = vStatusBar;
  }
}
