/*
 * Holds the three views of a layout that a caller works with directly: a TextView button, a
 * MagicIndicator and a ViewPager2. The subclass locates them, and the protected constructor stores
 * each in a final field after passing the root and binding component to ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentPsychoTestingHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMineResult;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentPsychoTestingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMineResult,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMineResult = btnMineResult;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
}
