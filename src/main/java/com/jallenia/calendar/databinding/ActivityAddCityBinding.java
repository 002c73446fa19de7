/*
 * Holds typed references to the add-city screen's views: an EditText, a FrameLayout, a content
 * LinearLayout, three RecyclerView lists and four TextView headers and labels. The constructor
 * stores each once, taking them from ActivityAddCityBindingImpl's slot array.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddCityBinding extends ViewDataBinding {
  public final EditText etPlace;

  public final FrameLayout tvLocate;

  public final LinearLayout contentLayout;

  public final RecyclerView rvHotPlace;

  public final RecyclerView rvSearchPlace;

  public final RecyclerView rvPlace;

  public final TextView searchPlaceHeader;

  public final TextView hotPlaceHeader;

  public final TextView tvCurrentCity;

  public final TextView allPlaceHeader;

  /**
   * Views are matched to parameters by position. The three RecyclerView parameters share a type,
   * as do the four TextView parameters, so a swap among them would compile yet wire the wrong
   * view.
   */
  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPlace, FrameLayout tvLocate, LinearLayout contentLayout, RecyclerView rvHotPlace,
      RecyclerView rvSearchPlace, RecyclerView rvPlace, TextView searchPlaceHeader, TextView hotPlaceHeader,
      TextView tvCurrentCity, TextView allPlaceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPlace = etPlace;
    this.tvLocate = tvLocate;
    this.contentLayout = contentLayout;
    this.rvHotPlace = rvHotPlace;
    this.rvSearchPlace = rvSearchPlace;
    this.rvPlace = rvPlace;
    this.searchPlaceHeader = searchPlaceHeader;
    this.hotPlaceHeader = hotPlaceHeader;
    this.tvCurrentCity = tvCurrentCity;
    this.allPlaceHeader = allPlaceHeader;
  }
}
