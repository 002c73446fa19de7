/*
 * Holds sixteen view references as public final fields: an ImageView, fourteen TextViews and a
 * plain View. The protected constructor hands the component, root and local field count to
 * ViewDataBinding, then copies each argument into the field of the same name. The caller's
 * argument order alone decides which layout view each field receives.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityConstellationDetailsBinding extends ViewDataBinding {
  public final ImageView ivBack;

  /**
   * Receives constellationTextOne, slot 5, in ActivityConstellationDetailsBindingImpl.
   */
  public final TextView tvTitle;

  /**
   * Receives constellationTextTwo.
   */
  public final TextView tvContent;

  /**
   * From here to constellationTextThirteen, each field gets the view whose id has its own name.
   * constellationTextFourteen alone breaks that pattern.
   */
  public final TextView constellationTextThree;

  public final TextView constellationTextFour;

  public final TextView constellationTextFive;

  public final TextView constellationTextSix;

  public final TextView constellationTextSeven;

  public final TextView constellationTextEight;

  public final TextView constellationTextNine;

  public final TextView constellationTextTen;

  public final TextView constellationTextEleven;

  public final TextView constellationTextTwelve;

  public final TextView constellationTextThirteen;

  public final TextView constellationTextFourteen;

  public final View vStatusBar;

  /**
   * ActivityConstellationDetailsBindingImpl passes views by position, so keep this order in step
   * with that call. There, ivBack gets the headerIv slot, constellationTextFourteen
   * the headerTv slot and vStatusBar the topView slot.
   */
  protected ActivityConstellationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle,
      TextView tvContent, TextView constellationTextThree, TextView constellationTextFour,
      TextView constellationTextFive, TextView constellationTextSix, TextView constellationTextSeven,
      TextView constellationTextEight, TextView constellationTextNine, TextView constellationTextTen,
      TextView constellationTextEleven, TextView constellationTextTwelve,
      TextView constellationTextThirteen, TextView constellationTextFourteen,
      View vStatusBar) {
    // ActivityConstellationDetailsBindingImpl passes 0 here, so no observable fields are
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.constellationTextThree = constellationTextThree;
    this.constellationTextFour = constellationTextFour;
    this.constellationTextFive = constellationTextFive;
    this.constellationTextSix = constellationTextSix;
    this.constellationTextSeven = constellationTextSeven;
    this.constellationTextEight = constellationTextEight;
    this.constellationTextNine = constellationTextNine;
    this.constellationTextTen = constellationTextTen;
    this.constellationTextEleven = constellationTextEleven;
    this.constellationTextTwelve = constellationTextTwelve;
    this.constellationTextThirteen = constellationTextThirteen;
    this.constellationTextFourteen = constellationTextFourteen;
    this.vStatusBar = vStatusBar;
  }
}
