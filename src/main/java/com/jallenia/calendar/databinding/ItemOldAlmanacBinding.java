/*
 * Holds references to forty-seven views of a large item layout: nineteen plain divider Views, six
 * ImageViews, nineteen TextViews, a ConstraintLayout, a Guideline and a RecyclerView. A subclass
 * resolves each view by id and passes it positionally to the protected constructor. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then assigns each argument to its field. Callers read the public final fields directly to fill
 * in text, images or the list; nothing in this class sets view content.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOldAlmanacBinding extends ViewDataBinding {

  /**
   * The nineteen divider fields are typed as plain View, so any widget at the matching id fits,
   * and the cast in the subclass is the only type check they get.
   */
  @NonNull
  public final View dividerViewA;

  @NonNull
  public final View dividerViewB;

  @NonNull
  public final View dividerViewC;

  /**
   * contentLayout sits between the third and fourth dividers in the field and parameter order, and
   * the subclass must follow that order rather than the letter suffixes.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerViewD;

  @NonNull
  public final View dividerViewE;

  @NonNull
  public final View dividerViewF;

  @NonNull
  public final View dividerViewG;

  @NonNull
  public final View dividerViewH;

  @NonNull
  public final View dividerViewI;

  @NonNull
  public final View dividerViewJ;

  @NonNull
  public final View dividerViewK;

  @NonNull
  public final View dividerViewL;

  @NonNull
  public final View dividerViewM;

  @NonNull
  public final View dividerViewN;

  @NonNull
  public final View dividerViewO;

  @NonNull
  public final View dividerViewP;

  @NonNull
  public final View dividerViewQ;

  @NonNull
  public final View dividerViewR;

  @NonNull
  public final View dividerViewS;

  /**
   * Casting a view of another type into one of these six icon fields fails with ClassCastException
   * when the binding is built.
   */
  @NonNull
  public final ImageView iconImageA;

  @NonNull
  public final ImageView iconImageB;

  @NonNull
  public final ImageView iconImageC;

  @NonNull
  public final ImageView iconImageD;

  @NonNull
  public final ImageView iconImageE;

  @NonNull
  public final ImageView iconImageF;

  @NonNull
  public final Guideline splitGuideline;

  /**
   * listView is handed over bare, and nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView labelTextA;

  @NonNull
  public final TextView labelTextB;

  @NonNull
  public final TextView labelTextC;

  @NonNull
  public final TextView labelTextD;

  @NonNull
  public final TextView labelTextE;

  @NonNull
  public final TextView labelTextF;

  @NonNull
  public final TextView labelTextG;

  @NonNull
  public final TextView labelTextH;

  @NonNull
  public final TextView labelTextI;

  @NonNull
  public final TextView labelTextJ;

  @NonNull
  public final TextView labelTextK;

  @NonNull
  public final TextView labelTextL;

  @NonNull
  public final TextView labelTextM;

  @NonNull
  public final TextView labelTextN;

  @NonNull
  public final TextView labelTextO;

  @NonNull
  public final TextView labelTextP;

  @NonNull
  public final TextView labelTextQ;

  @NonNull
  public final TextView labelTextR;

  @NonNull
  public final TextView labelTextS;

  /**
   * Every parameter is a View or a subclass of View, and many share a type, so swapping two
   * arguments of the same type still compiles and leaves two fields pointing at each other's
   * views. The parameter order must match the order in which the subclass passes its slots.
   */
  protected ItemOldAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerViewA, View dividerViewB, View dividerViewC, ConstraintLayout contentLayout,
      View dividerViewD, View dividerViewE, View dividerViewF, View dividerViewG,
      View dividerViewH, View dividerViewI, View dividerViewJ, View dividerViewK,
      View dividerViewL, View dividerViewM, View dividerViewN, View dividerViewO,
      View dividerViewP, View dividerViewQ, View dividerViewR, View dividerViewS,
      ImageView iconImageA, ImageView iconImageB, ImageView iconImageC, ImageView iconImageD,
      ImageView iconImageE, ImageView iconImageF, Guideline splitGuideline, RecyclerView listView,
      TextView labelTextA, TextView labelTextB, TextView labelTextC, TextView labelTextD,
      TextView labelTextE, TextView labelTextF, TextView labelTextG, TextView labelTextH,
      TextView labelTextI, TextView labelTextJ, TextView labelTextK, TextView labelTextL,
      TextView labelTextM, TextView labelTextN, TextView labelTextO, TextView labelTextP,
      TextView labelTextQ, TextView labelTextR, TextView labelTextS) {
    // Java runs the base constructor first, so no view field is set while ViewDataBinding
    // initialises.
    super(_bindingComponent, _root, _localFieldCount);
    // No assignment checks for null, so a view missing from the layout leaves its field null
    // despite the NonNull annotation.
    this.dividerViewA = dividerViewA;
    this.dividerViewB = dividerViewB;
    this.dividerViewC = dividerViewC;
    this.contentLayout = contentLayout;
    this.dividerViewD = dividerViewD;
    this.dividerViewE = dividerViewE;
    this.dividerViewF = dividerViewF;
    this.dividerViewG = dividerViewG;
    this.dividerViewH = dividerViewH;
    this.dividerViewI = dividerViewI;
    this.dividerViewJ = dividerViewJ;
    this.dividerViewK = dividerViewK;
    this.dividerViewL = dividerViewL;
    this.dividerViewM = dividerViewM;
    this.dividerViewN = dividerViewN;
    this.dividerViewO = dividerViewO;
    this.dividerViewP = dividerViewP;
    this.dividerViewQ = dividerViewQ;
    this.dividerViewR = dividerViewR;
    this.dividerViewS = dividerViewS;
    this.iconImageA = iconImageA;
    this.iconImageB = iconImageB;
    this.iconImageC = iconImageC;
    this.iconImageD = iconImageD;
    this.iconImageE = iconImageE;
    this.iconImageF = iconImageF;
    this.splitGuideline = splitGuideline;
    this.listView = listView;
    this.labelTextA = labelTextA;
    this.labelTextB = labelTextB;
    this.labelTextC = labelTextC;
    this.labelTextD = labelTextD;
    this.labelTextE = labelTextE;
    this.labelTextF = labelTextF;
    this.labelTextG = labelTextG;
    this.labelTextH = labelTextH;
    this.labelTextI = labelTextI;
    this.labelTextJ = labelTextJ;
    this.labelTextK = labelTextK;
    this.labelTextL = labelTextL;
    this.labelTextM = labelTextM;
    this.labelTextN = labelTextN;
    this.labelTextO = labelTextO;
    this.labelTextP = labelTextP;
    this.labelTextQ = labelTextQ;
    this.labelTextR = labelTextR;
    this.labelTextS = labelTextS;
  }
}
