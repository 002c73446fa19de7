/*
 * Links the eighteen-view layout to ActivityWeatherDetailBinding. The static table gives each id a
 * slot from 1 to 18. mapBindings fills a 19-slot array with the root in slot 0, and the private
 * constructor casts each slot to the matching field type. The dirty flag is set at construction
 * and cleared by a bind pass that updates no view.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.calendar.R;

public class ActivityWeatherDetailBindingImpl extends ActivityWeatherDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the bindings[] indexes below; for example R.id.rvDate goes to slot 8
    // and is cast to RecyclerView as the eighth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aqiBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivWeather, 3);
    sViewsWithIds.put(R.id.pbHumidity, 4);
    sViewsWithIds.put(R.id.pbPercent, 5);
    sViewsWithIds.put(R.id.pbUltraviolet, 6);
    sViewsWithIds.put(R.id.pbWind, 7);
    sViewsWithIds.put(R.id.rvDate, 8);
    sViewsWithIds.put(R.id.tvAirQuality, 9);
    sViewsWithIds.put(R.id.tvAirQualityTitle, 10);
    sViewsWithIds.put(R.id.tvAqiValue, 11);
    sViewsWithIds.put(R.id.tvCity, 12);
    sViewsWithIds.put(R.id.tvHumidity, 13);
    sViewsWithIds.put(R.id.tvMaxTemperature, 14);
    sViewsWithIds.put(R.id.tvMinTemperature, 15);
    sViewsWithIds.put(R.id.tvPercent, 16);
    sViewsWithIds.put(R.id.tvUltraviolet, 17);
    sViewsWithIds.put(R.id.tvWind, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit set, so the binding counts as pending before invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 covers slot 0 for the root plus slots 1 to 18 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityWeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout's view under that id has another type. The
    // 0 is the observed field count.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // Slot 0 always holds the root view.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    setRootTag(root);
    // Called after every field is assigned, so the first scheduled bind sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; any nonzero value means a bind is pending.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so nothing is stored and every id gets true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can make the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step. hasPendingBindings then returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
