/*
 * Holds final, typed references to fifteen views of one layout: eight RecyclerViews, four
 * TextViews, one ImageView and two plain Views. The constructor assigns each reference exactly
 * once from arguments that a mapping subclass supplies in a fixed order. Every field is non-null
 * by contract, so callers can use them without checks.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHoroscopeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ImageView constellationIcon;

  @NonNull
  public final TextView dataFrom;

  @NonNull
  public final RecyclerView desc2Recycler;

  @NonNull
  public final RecyclerView descRecycler;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final RecyclerView fractionRecycler;

  @NonNull
  public final TextView fractionText;

  @NonNull
  public final RecyclerView loveRecycler;

  @NonNull
  public final RecyclerView moneyRecycler;

  @NonNull
  public final TextView overallHint;

  @NonNull
  public final TextView pairingButton;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * Also a plain View, like back.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final RecyclerView workRecycler;

  /**
   * Parameters are positional: swapping two arguments of the same type still compiles but wires
   * the wrong views, so the order must match the caller's slot order.
   */
  protected ActivityHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      ImageView constellationIcon,
      TextView dataFrom,
      RecyclerView desc2Recycler,
      RecyclerView descRecycler,
      RecyclerView detailsRecycler,
      RecyclerView fractionRecycler,
      TextView fractionText,
      RecyclerView loveRecycler,
      RecyclerView moneyRecycler,
      TextView overallHint,
      TextView pairingButton,
      RecyclerView tabRecycler,
      View vStatusBar,
      RecyclerView workRecycler) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.constellationIcon = constellationIcon;
    this.dataFrom = dataFrom;
    this.desc2Recycler = desc2Recycler;
    this.descRecycler = descRecycler;
    this.detailsRecycler = detailsRecycler;
    this.fractionRecycler = fractionRecycler;
    this.fractionText = fractionText;
    this.loveRecycler = loveRecycler;
    this.moneyRecycler = moneyRecycler;
    this.overallHint = overallHint;
    this.pairingButton = pairingButton;
    this.tabRecycler = tabRecycler;
    this.vStatusBar = vStatusBar;
    this.workRecycler = workRecycler;
  }
}
