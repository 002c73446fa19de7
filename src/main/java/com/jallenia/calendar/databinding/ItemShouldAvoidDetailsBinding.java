/*
 * Holds nine AppCompatTextViews, avoidTextA through avoidTextI, and one plain divider View for a
 * detail item. The protected constructor first forwards the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each view passed in, in positional
 * order; nothing here sets view content.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShouldAvoidDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView avoidTextA;

  @NonNull
  public final AppCompatTextView avoidTextB;

  @NonNull
  public final AppCompatTextView avoidTextC;

  @NonNull
  public final AppCompatTextView avoidTextD;

  @NonNull
  public final AppCompatTextView avoidTextE;

  @NonNull
  public final AppCompatTextView avoidTextF;

  @NonNull
  public final AppCompatTextView avoidTextG;

  @NonNull
  public final AppCompatTextView avoidTextH;

  @NonNull
  public final AppCompatTextView avoidTextI;

  /**
   * The only field not typed as AppCompatTextView, so any widget class fits here.
   */
  @NonNull
  public final View dividerView;

  /**
   * The nine text parameters share one type, so swapping two compiles and leaves each field naming
   * the other's view. dividerView must come last.
   */
  protected ItemShouldAvoidDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView avoidTextA, AppCompatTextView avoidTextB,
      AppCompatTextView avoidTextC, AppCompatTextView avoidTextD, AppCompatTextView avoidTextE,
      AppCompatTextView avoidTextF, AppCompatTextView avoidTextG, AppCompatTextView avoidTextH,
      AppCompatTextView avoidTextI, View dividerView) {
    // The base constructor must run before any field is assigned, so no view field is readable
    // during ViewDataBinding's setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidTextA = avoidTextA;
    this.avoidTextB = avoidTextB;
    this.avoidTextC = avoidTextC;
    this.avoidTextD = avoidTextD;
    this.avoidTextE = avoidTextE;
    this.avoidTextF = avoidTextF;
    this.avoidTextG = avoidTextG;
    this.avoidTextH = avoidTextH;
    this.avoidTextI = avoidTextI;
    this.dividerView = dividerView;
  }
}
