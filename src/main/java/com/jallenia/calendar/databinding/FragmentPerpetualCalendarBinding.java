package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPerpetualCalendarBinding extends ViewDataBinding {
  @NonNull
  public final View ArFzBIZcJ;

  @NonNull
  public final View F5NA9AA3k4;

  @NonNull
  public final TextView FkX;

  @NonNull
  public final TextView Q4;

  @NonNull
  public final View R5;

  @NonNull
  public final TextView WzcXyMp;

  @NonNull
  public final View Xw89EP;

  @NonNull
  public final TextView aS;

  @NonNull
  public final TextView rny;

  @NonNull
  public final TextView ueDz;

  @NonNull
  public final TextView wBLTaSz5o;

  @NonNull
  public final View zLRKxq;

  protected FragmentPerpetualCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ArFzBIZcJ,
      View F5NA9AA3k4,
      TextView FkX,
      TextView Q4,
      View R5,
      TextView WzcXyMp,
      View Xw89EP,
      TextView aS,
      TextView rny,
      TextView ueDz,
      TextView wBLTaSz5o,
      View zLRKxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ArFzBIZcJ = ArFzBIZcJ;
    this.F5NA9AA3k4 = F5NA9AA3k4;
    this.FkX = FkX;
    this.Q4 = Q4;
    this.R5 = R5;
    this.WzcXyMp = WzcXyMp;
    this.Xw89EP = Xw89EP;
    this.aS = aS;
    this.rny = rny;
    this.ueDz = ueDz;
    this.wBLTaSz5o = wBLTaSz5o;
    this.zLRKxq = zLRKxq;
  }
}
