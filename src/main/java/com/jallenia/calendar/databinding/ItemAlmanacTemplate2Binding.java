/*
 * Abstract binding base for an almanac row with an included title binding and a RecyclerView, both
 * exposed as public final fields. The three-argument inflate takes the default binding component
 * and defers to the four-argument inflate. That method inflates item_almanac_template_2 through
 * ViewDataBinding.inflateInternal and returns it typed as this class.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.calendar.R;

public abstract class ItemAlmanacTemplate2Binding extends ViewDataBinding {
  @NonNull
  public final ItemAlmanacTemplateTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected ItemAlmanacTemplate2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAlmanacTemplateTitleBinding layoutTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemAlmanacTemplate2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlmanacTemplate2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlmanacTemplate2Binding>inflateInternal(inflater, R.layout.item_almanac_template_2, root, attachToRoot, component);
  }
}
