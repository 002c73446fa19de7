/*
 * Exposes typed references to the eight child views of the tools tab layout, four FrameLayouts and
 * four TextViews, so fragment code can reach them directly. A subclass finds the views in the
 * inflated tree and passes them to the protected constructor, which gives the root and binding
 * component to ViewDataBinding and stores each view.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentToolsTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flToolsJq;

  @NonNull
  public final FrameLayout flToolsJr;

  @NonNull
  public final FrameLayout flToolsLsjt;

  @NonNull
  public final TextView tvToolsRqjs;

  @NonNull
  public final TextView tvToolsSrxg;

  @NonNull
  public final TextView tvToolsSxpd;

  @NonNull
  public final TextView tvToolsYtcx;

  protected FragmentToolsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd,
      FrameLayout flToolsJq,
      FrameLayout flToolsJr,
      FrameLayout flToolsLsjt,
      TextView tvToolsRqjs,
      TextView tvToolsSrxg,
      TextView tvToolsSxpd,
      TextView tvToolsYtcx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flToolsJq = flToolsJq;
    this.flToolsJr = flToolsJr;
    this.flToolsLsjt = flToolsLsjt;
    this.tvToolsRqjs = tvToolsRqjs;
    this.tvToolsSrxg = tvToolsSrxg;
    this.tvToolsSxpd = tvToolsSxpd;
    this.tvToolsYtcx = tvToolsYtcx;
  }
}
