package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the add-city screen layout. The three RecyclerViews and their titles pair up as top,
 * middle and bottom sections.
 */
public abstract class ActivityAddCityBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final FrameLayout flSearch;

  public final LinearLayout contentLayout;

  public final RecyclerView rvTop;

  public final RecyclerView rvMiddle;

  public final RecyclerView rvBottom;

  public final TextView tvMiddleTitle;

  public final TextView tvTopTitle;

  public final TextView tvSearchTip;

  public final TextView tvBottomTitle;

  /**
   * Parameter order here fixes the order the generated subclass must pass views in.
   */
  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flSearch, LinearLayout contentLayout, RecyclerView rvTop,
      RecyclerView rvMiddle, RecyclerView rvBottom, TextView tvMiddleTitle, TextView tvTopTitle,
      TextView tvSearchTip, TextView tvBottomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.contentLayout = contentLayout;
    this.rvTop = rvTop;
    this.rvMiddle = rvMiddle;
    this.rvBottom = rvBottom;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvSearchTip = tvSearchTip;
    this.tvBottomTitle = tvBottomTitle;
  }
}
