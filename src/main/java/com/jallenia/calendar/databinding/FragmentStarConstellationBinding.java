/*
 * Holds typed references to the five child views of the star and constellation layout, so callers
 * can reach them without searching the view tree. A subclass locates the views and passes them to
 * the protected constructor, which initialises ViewDataBinding with the root and binding component
 * and then stores each view.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStarConstellationBinding extends ViewDataBinding {
  @NonNull
  public final View chineseZodiacEntry;

  @NonNull
  public final View constellationEntry;

  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final View starTypeOneEntry;

  @NonNull
  public final View starTypeTwoEntry;

  /**
   * Callers pass the views in this parameter order, and each one goes to the field of the same
   * name; four share the View type, so a swapped argument would still compile.
   */
  protected FragmentStarConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chineseZodiacEntry,
      View constellationEntry,
      FrameLayout mustAdFl,
      View starTypeOneEntry,
      View starTypeTwoEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseZodiacEntry = chineseZodiacEntry;
    this.constellationEntry = constellationEntry;
    this.mustAdFl = mustAdFl;
    this.starTypeOneEntry = starTypeOneEntry;
    this.starTypeTwoEntry = starTypeTwoEntry;
  }
}
