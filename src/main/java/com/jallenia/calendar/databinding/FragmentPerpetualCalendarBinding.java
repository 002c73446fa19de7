/*
 * Declares sixteen final, non-null view fields for a calendar layout. They comprise eleven text
 * views, two plain views, a recycler list, a frame layout and a calendar widget type. A concrete
 * subclass supplies them once through the protected constructor. The field names are used as they
 * appear in the layout's ids.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.necer.calendar.Miui10Calendar;

public abstract class FragmentPerpetualCalendarBinding extends ViewDataBinding {
  @NonNull
  public final View ArFzBIZcJ;

  @NonNull
  public final TextView Cr69dQ;

  @NonNull
  public final View F5NA9AA3k4;

  @NonNull
  public final TextView FkX;

  @NonNull
  public final TextView Q4;

  @NonNull
  public final Miui10Calendar R5;

  @NonNull
  public final TextView WzcXyMp;

  @NonNull
  public final RecyclerView Xw89EP;

  @NonNull
  public final TextView YF;

  @NonNull
  public final TextView aS;

  @NonNull
  public final TextView qsxbz;

  @NonNull
  public final TextView rny;

  @NonNull
  public final TextView t7r80;

  @NonNull
  public final TextView ueDz;

  @NonNull
  public final TextView wBLTaSz5o;

  @NonNull
  public final FrameLayout zLRKxq;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores all
   * sixteen views. The parameter order must match slots 1 to 16 in the subclass's cast list.
   */
  protected FragmentPerpetualCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ArFzBIZcJ,
      TextView Cr69dQ,
      View F5NA9AA3k4,
      TextView FkX,
      TextView Q4,
      Miui10Calendar R5,
      TextView WzcXyMp,
      RecyclerView Xw89EP,
      TextView YF,
      TextView aS,
      TextView qsxbz,
      TextView rny,
      TextView t7r80,
      TextView ueDz,
      TextView wBLTaSz5o,
      FrameLayout zLRKxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ArFzBIZcJ = ArFzBIZcJ;
    this.Cr69dQ = Cr69dQ;
    this.F5NA9AA3k4 = F5NA9AA3k4;
    this.FkX = FkX;
    this.Q4 = Q4;
    this.R5 = R5;
    this.WzcXyMp = WzcXyMp;
    this.Xw89EP = Xw89EP;
    this.YF = YF;
    this.aS = aS;
    this.qsxbz = qsxbz;
    this.rny = rny;
    this.t7r80 = t7r80;
    this.ueDz = ueDz;
    this.wBLTaSz5o = wBLTaSz5o;
    this.zLRKxq = zLRKxq;
  }
}
