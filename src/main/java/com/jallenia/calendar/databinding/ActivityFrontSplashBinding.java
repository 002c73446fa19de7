/*
 * Holds final references to an included loading binding and a FrameLayout, assigned once by the
 * constructor from objects a subclass has already mapped.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFrontSplashBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSplashLayoutLoadingBinding loadingLayout;

  @NonNull
  public final FrameLayout splashAdContainer;

  protected ActivityFrontSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSplashLayoutLoadingBinding loadingLayout,
      FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.splashAdContainer = splashAdContainer;
  }
}
