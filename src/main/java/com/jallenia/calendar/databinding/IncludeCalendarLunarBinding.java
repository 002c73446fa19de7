/*
 * Holds typed references to the views of one calendar screen layout, so callers reach each view as
 * a field instead of looking it up by id. A subclass finds the views in the inflated tree and
 * passes them to the protected constructor, which stores each one once. The fields carry no data
 * of their own, and nothing here writes to the views.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.calendar.view.flowtag.FlowTagLayout;

/**
 * Abstract, so only a subclass that knows where each view sits in its mapped array can build it.
 * The 64 fields match the 64 slots that IncludeCalendarLunarBindingImpl fills, one slot per field.
 */
public abstract class IncludeCalendarLunarBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout flowTag2;

  @NonNull
  public final FlowTagLayout flowTag1;

  /**
   * The image view fields are typed as AppCompatImageView, so the subclass's cast of a slot
   * holding any other view class throws ClassCastException during construction.
   */
  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll6;

  /**
   * Unlike the other fields, this one is filled from slot 0 of the mapped array, which holds the
   * layout root, and not from a slot keyed by a view id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout ll15;

  @NonNull
  public final LinearLayout ll14;

  @NonNull
  public final LinearLayout ll13;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Only the list views are held here; nothing in this class sets an adapter or a layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  /**
   * Held as ConstraintLayout, so constraint-specific methods can be called on it without a cast.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Held as FrameLayout, so callers can add or replace child views in it through this reference.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatTextView tv14;

  @NonNull
  public final AppCompatTextView tv29;

  @NonNull
  public final AppCompatTextView tv20;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv23;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv24;

  @NonNull
  public final AppCompatTextView tv12;

  @NonNull
  public final AppCompatTextView tv22;

  @NonNull
  public final AppCompatTextView tv15;

  @NonNull
  public final AppCompatTextView tv21;

  @NonNull
  public final AppCompatTextView tv16;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv9;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView tv25;

  @NonNull
  public final AppCompatTextView tv26;

  @NonNull
  public final AppCompatTextView tv27;

  @NonNull
  public final AppCompatTextView tv28;

  @NonNull
  public final AppCompatTextView tv18;

  @NonNull
  public final AppCompatTextView tv19;

  @NonNull
  public final AppCompatTextView tv17;

  @NonNull
  public final AppCompatTextView tv13;

  /**
   * Typed as the shape library's own text view class, so its methods are reachable without a cast,
   * and a plain text view in that slot would fail the subclass cast.
   */
  @NonNull
  public final ShapeTextView stvLabel;

  @NonNull
  public final AppCompatTextView tv5;

  /**
   * The dividers are typed as plain View, so only View methods, such as changing visibility, are
   * available on them without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The parameter order is a contract with the subclass, which passes views by position. Swapping
   * two parameters of the same type, for example tv3 and tv1, would still compile but would bind
   * each field to the other's view. The first three parameters go unchanged to ViewDataBinding.
   */
  protected IncludeCalendarLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowTagLayout flowTag2, FlowTagLayout flowTag1, AppCompatImageView iv4, AppCompatImageView iv1,
      AppCompatImageView iv3, AppCompatImageView iv2, LinearLayout ll2, LinearLayout ll4,
      LinearLayout ll8, LinearLayout ll3, LinearLayout ll6, LinearLayout llRoot,
      LinearLayout ll15, LinearLayout ll14, LinearLayout ll13, LinearLayout ll9,
      LinearLayout ll12, LinearLayout ll11, LinearLayout ll10, LinearLayout ll5,
      LinearLayout ll7, LinearLayout ll1, RecyclerView rv2,
      RecyclerView rv1, RecyclerView rv3, RelativeLayout rl1, RelativeLayout rl4,
      RelativeLayout rl2, RelativeLayout rl3, ConstraintLayout clTop, AppCompatTextView tv3,
      AppCompatTextView tv1, AppCompatTextView tv4, AppCompatTextView tv2, FrameLayout flContainer,
      AppCompatTextView tv14, AppCompatTextView tv29, AppCompatTextView tv20,
      AppCompatTextView tv6, AppCompatTextView tv23, AppCompatTextView tv8,
      AppCompatTextView tv10, AppCompatTextView tv24, AppCompatTextView tv12,
      AppCompatTextView tv22, AppCompatTextView tv15, AppCompatTextView tv21,
      AppCompatTextView tv16, AppCompatTextView tv7, AppCompatTextView tv9,
      AppCompatTextView tv11, AppCompatTextView tv25, AppCompatTextView tv26,
      AppCompatTextView tv27, AppCompatTextView tv28, AppCompatTextView tv18,
      AppCompatTextView tv19, AppCompatTextView tv17, AppCompatTextView tv13, ShapeTextView stvLabel,
      AppCompatTextView tv5, View divider3, View divider1, View divider2) {
    // Java requires the superclass constructor to run first, so the fields below are still unset
    // while ViewDataBinding initialises.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag2 = flowTag2;
    this.flowTag1 = flowTag1;
    this.iv4 = iv4;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.iv2 = iv2;
    this.ll2 = ll2;
    this.ll4 = ll4;
    this.ll8 = ll8;
    this.ll3 = ll3;
    this.ll6 = ll6;
    this.llRoot = llRoot;
    this.ll15 = ll15;
    this.ll14 = ll14;
    this.ll13 = ll13;
    this.ll9 = ll9;
    this.ll12 = ll12;
    this.ll11 = ll11;
    this.ll10 = ll10;
    this.ll5 = ll5;
    this.ll7 = ll7;
    this.ll1 = ll1;
    this.rv2 = rv2;
    this.rv1 = rv1;
    this.rv3 = rv3;
    this.rl1 = rl1;
    this.rl4 = rl4;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.clTop = clTop;
    this.tv3 = tv3;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tv2 = tv2;
    this.flContainer = flContainer;
    this.tv14 = tv14;
    this.tv29 = tv29;
    this.tv20 = tv20;
    this.tv6 = tv6;
    this.tv23 = tv23;
    this.tv8 = tv8;
    this.tv10 = tv10;
    this.tv24 = tv24;
    this.tv12 = tv12;
    this.tv22 = tv22;
    this.tv15 = tv15;
    this.tv21 = tv21;
    this.tv16 = tv16;
    this.tv7 = tv7;
    this.tv9 = tv9;
    this.tv11 = tv11;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv28 = tv28;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv17 = tv17;
    this.tv13 = tv13;
    this.stvLabel = stvLabel;
    this.tv5 = tv5;
    this.divider3 = divider3;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }
}
