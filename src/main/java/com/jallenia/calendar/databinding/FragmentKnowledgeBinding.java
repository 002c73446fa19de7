/*
 * Base binding exposing seven views as public final fields: a FrameLayout, five TextViews and a
 * SmartRefreshLayout. Each field is set once from the constructor argument of the same name.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final TextView mustItem1Any;

  @NonNull
  public final TextView mustItem2Any;

  @NonNull
  public final TextView mustItem3Any;

  @NonNull
  public final TextView mustItem4Any;

  /**
   * refreshView is the only field whose type comes from a third-party library,
   * com.scwang.smart.refresh, rather than the platform or androidx.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tipText;

  /**
   * The arguments arrive in field order, matching the subclass's casts of slots 1 to 7.
   */
  protected FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mustAdFl,
      TextView mustItem1Any,
      TextView mustItem2Any,
      TextView mustItem3Any,
      TextView mustItem4Any,
      SmartRefreshLayout refreshView,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustAdFl = mustAdFl;
    this.mustItem1Any = mustItem1Any;
    this.mustItem2Any = mustItem2Any;
    this.mustItem3Any = mustItem3Any;
    this.mustItem4Any = mustItem4Any;
    this.refreshView = refreshView;
    this.tipText = tipText;
  }
}
