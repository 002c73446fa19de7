/*
 * Binds the weather line layout, which embeds two included layouts that have their own bindings.
 * The constructor has mapBindings build the nested bindings for slots 2 and 3 and collect the root
 * and nineteen id-mapped views. It then registers both nested bindings as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and on both includes, although this layout binds no variables itself.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenia.calendar.R;

public class FragmentWeatherLineBindingImpl extends FragmentWeatherLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-two slots in total: the root at 0, the includes at 2 and 3, and id-mapped views at 1
    // and 4 to 21.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The includes hang off the root at index 0. Each layout name pairs with the slot in the
    // second array and the layout resource in the third, so include_calendar_date lands in slot 2
    // as an IncludeCalendarDateBinding.
    sIncludes.setIncludes(0,
        new String[] {"include_calendar_date", "item_weather_line_weather_forty_weather"},
        new int[] {2, 3},
        new int[] {R.layout.include_calendar_date, R.layout.item_weather_line_weather_forty_weather});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    // ivBack starts at 4 because the included bindings take slots 2 and 3.
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.layoutFutureWeather, 5);
    sViewsWithIds.put(R.id.llAdContent, 6);
    sViewsWithIds.put(R.id.llAdContent2, 7);
    sViewsWithIds.put(R.id.nestedScrollView, 8);
    sViewsWithIds.put(R.id.rvFutureWeather, 9);
    sViewsWithIds.put(R.id.rvRecent15, 10);
    sViewsWithIds.put(R.id.tvAirQuality, 11);
    sViewsWithIds.put(R.id.tvHumidity, 12);
    sViewsWithIds.put(R.id.tvPressure, 13);
    sViewsWithIds.put(R.id.tvSunriseSunset, 14);
    sViewsWithIds.put(R.id.tvTemperature, 15);
    sViewsWithIds.put(R.id.tvTitle, 16);
    sViewsWithIds.put(R.id.tvUltraviolet, 17);
    sViewsWithIds.put(R.id.tvVisibility, 18);
    sViewsWithIds.put(R.id.tvWeatherDesc, 19);
    sViewsWithIds.put(R.id.tvWindDirection, 20);
    sViewsWithIds.put(R.id.tvWindLevel, 21);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWeatherLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentWeatherLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.jallenia.calendar.databinding.IncludeCalendarDateBinding) bindings[2]
        , (com.jallenia.calendar.databinding.ItemWeatherLineWeatherFortyWeatherBinding) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    // Registers each included binding as a child, so a rebind it requests is routed through this
    // binding. This must run after super has assigned the include fields.
    setContainedBinding(this.includeAlmanac);
    setContainedBinding(this.includeForty);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This binding marks itself dirty with 0x4; hasPendingBindings and executeBindings only test
      // whether the value is non-zero.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the includes too, so a full refresh reaches their views.
    includeAlmanac.invalidateAll();
    includeForty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending for this binding, even when its own flags
    // are zero.
    if (includeAlmanac.hasPendingBindings()) {
      return true;
    }
    if (includeForty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the same owner to both includes, so all three bindings share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeAlmanac.setLifecycleOwner(lifecycleOwner);
    includeForty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the includes' pending bindings after clearing this binding's flags, in the same pass.
    executeBindingsOn(includeAlmanac);
    executeBindingsOn(includeForty);
  }
}
