/*
 * Holds six views of one layout in final fields: ivBack, typed as a plain View, and five
 * TextViews. The subclass finds them in the inflated tree, and the protected constructor stores
 * them after initializing ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPsychoTestingSubmitResultBinding extends ViewDataBinding {

  /**
   * Typed as View rather than ImageView, so only View methods are reachable here without a cast,
   * and the layout element under this id may be any View.
   */
  @NonNull
  public final android.view.View ivBack;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvResultIntro;

  @NonNull
  public final android.widget.TextView tvResultData;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvRetest;
  protected FragmentPsychoTestingSubmitResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivBack,
      android.widget.TextView tvScore,
      android.widget.TextView tvResultIntro,
      android.widget.TextView tvResultData,
      android.widget.TextView tvTime,
      android.widget.TextView tvRetest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvScore = tvScore;
    this.tvResultIntro = tvResultIntro;
    this.tvResultData = tvResultData;
    this.tvTime = tvTime;
    this.tvRetest = tvRetest;
  }
}
