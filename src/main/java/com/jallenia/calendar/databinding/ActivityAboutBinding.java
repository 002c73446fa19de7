/*
 * Holds typed, public references to the about screen's views: an icon, three LinearLayout
 * sections, an info text, a version text, an ExtraInfoLayout and four views typed only as View.
 * The constructor stores each one once, and ActivityAboutBindingImpl supplies them from its slot
 * array.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralterix.android.extrainfo.ExtraInfoLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final LinearLayout llBottom;

  public final ExtraInfoLayout extraInfoLayout;

  public final LinearLayout llTop;

  public final LinearLayout llMiddle;

  public final TextView tvInfo;

  public final TextView versionText;

  public final View mustBackAny;

  public final View mustPrivacyAny;

  public final View mustUserAny;

  public final View mustContactAny;

  /**
   * Views are matched to parameters by position. The four trailing View parameters share a type,
   * so swapping two of them would still compile but would wire the wrong view.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llBottom, ExtraInfoLayout extraInfoLayout, LinearLayout llTop,
      LinearLayout llMiddle, TextView tvInfo, TextView versionText, View mustBackAny,
      View mustPrivacyAny, View mustUserAny, View mustContactAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.extraInfoLayout = extraInfoLayout;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.tvInfo = tvInfo;
    this.versionText = versionText;
    this.mustBackAny = mustBackAny;
    this.mustPrivacyAny = mustPrivacyAny;
    this.mustUserAny = mustUserAny;
    this.mustContactAny = mustContactAny;
  }
}
