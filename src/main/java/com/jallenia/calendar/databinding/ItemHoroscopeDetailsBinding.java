/*
 * Holds typed references to a row's background LinearLayout and its content and title text views,
 * letting callers change the background and text without id lookups.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHoroscopeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are passed in the same order the subclass casts them: layout, content, title.
   */
  protected ItemHoroscopeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBackground,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
