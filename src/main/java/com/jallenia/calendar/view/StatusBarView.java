/*
 * A top bar container whose top padding equals the system status bar height, so its children start
 * below the status bar. In layout preview a fixed 44 dp is used instead.
 */
package com.jallenia.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import kotlin.ranges.RangesKt;

@SuppressLint({"DiscouragedApi", "InternalInsetResource"})
public final class StatusBarView extends FrameLayout {
  public StatusBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (isInEditMode()) {
      // The 44 dp is converted to pixels with the current display density.
      setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics()), 0, 0);
    } else {
      // The status bar height is looked up by name among the platform's own dimensions. The value
      // is clamped so the padding is never negative.
      int i = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
      setPadding(0, RangesKt.coerceAtLeast(Resources.getSystem().getDimensionPixelSize(i), 0), 0, 0);
    }
  }
}
