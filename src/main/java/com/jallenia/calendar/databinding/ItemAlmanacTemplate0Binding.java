/*
 * Abstract binding base for an almanac row made of an included title binding plus a value
 * TextView. It exposes those two members and offers two static inflate helpers. The three-argument
 * form picks the default binding component and delegates to the four-argument form. That form
 * inflates item_almanac_template_0 through ViewDataBinding.inflateInternal and returns the typed
 * binding.
 */
package com.jallenia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public abstract class ItemAlmanacTemplate0Binding extends ViewDataBinding {
  @NonNull
  public final ItemAlmanacTemplateTitleBinding layoutTitle;

  @NonNull
  public final TextView tvValue;

  protected ItemAlmanacTemplate0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAlmanacTemplateTitleBinding layoutTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemAlmanacTemplate0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; with a null root the view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlmanacTemplate0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlmanacTemplate0Binding>inflateInternal(inflater, R.layout.item_almanac_template_0, root, attachToRoot, component);
  }
}
