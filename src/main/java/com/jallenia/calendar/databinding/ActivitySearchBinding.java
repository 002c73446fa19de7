/*
 * Keeps typed handles to five views: an EditText, a back image, a RecyclerView, a text and a
 * status-bar view. The subclass sets them once through the protected constructor, and the final
 * fields hold those same references afterward.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vStatusBar;

  /**
   * Arguments follow the subclass's slots 1 to 5, so reordering them here means reordering the
   * casts in the subclass too.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivBack,
      RecyclerView rvHistory,
      TextView tvSearch,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvHistory = rvHistory;
    this.tvSearch = tvSearch;
    this.vStatusBar = vStatusBar;
  }
}
