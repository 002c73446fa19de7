/*
 * Holds direct references to nine views of one layout, six TextViews and three ImageViews, so
 * callers can reach them without looking views up by id. The subclass finds each view in the
 * inflated tree and passes it to the protected constructor, which stores it once in a final field.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPsychoTestingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the binding component, root view and count of observed fields to ViewDataBinding, then
   * keeps each view; every one is declared non-null.
   */
  protected FragmentPsychoTestingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivCover,
      ImageView ivTag,
      TextView tvDesc,
      TextView tvKeywords,
      TextView tvLeft,
      TextView tvRight,
      TextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvKeywords = tvKeywords;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }
}
