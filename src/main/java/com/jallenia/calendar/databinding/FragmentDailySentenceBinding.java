/*
 * Base binding that holds a FrameLayout and a TextView as public final fields. Each field is set
 * once by the constructor, so callers reach the views directly.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDailySentenceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final TextView sentenceTv;

  /**
   * Subclasses pass the views in field order. They are stored exactly as given, with no null
   * check.
   */
  protected FragmentDailySentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mustAdFl,
      TextView sentenceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustAdFl = mustAdFl;
    this.sentenceTv = sentenceTv;
  }
}
