/*
 * Binds one saved-city weather row: city name, temperature text, weather icon, a default-push
 * badge and a delete icon that depends on edit mode. The temperature format and the selected
 * background depend on FeatureFlags.isAlternateStyle(). An entry whose area id is 0 is turned into
 * a locate row after the normal binding. The adapter also implements DraggableModule, so its list
 * can be reordered by dragging.
 */
package com.jallenia.calendar.ui.city.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.calendar.R;

import java.util.List;

import com.chad.library.adapter.base.module.DraggableModule;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WeatherResources;

public final class SelectWeatherAdapter extends BaseQuickAdapter<MyAddressBean.ItemAddressBean, BaseViewHolder> implements DraggableModule {
   /**
    * Read on each bind to show or hide the delete icon. Changing it affects only rows bound
    * afterwards; rows already on screen keep their old state until they are rebound.
    */
   private boolean editMode;

   public SelectWeatherAdapter(List<MyAddressBean.ItemAddressBean> listData) {
      super(R.layout.item_select_weather, listData);
      Intrinsics.checkNotNullParameter(listData, "listData");
   }

   @Override
   protected void convert(BaseViewHolder holder, MyAddressBean.ItemAddressBean item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      if (this.editMode) {
         holder.setVisible(R.id.iv_delete, true);
      } else {
         holder.setGone(R.id.iv_delete, true);
      }

      holder.setText(R.id.tv_city_name, item.getAreaName());
      if (FeatureFlags.isAlternateStyle()) {
         // Only the maximum is shown here, with "℃" appended directly, for example 12 gives "12℃".
         holder.setText(R.id.tv_temperature, item.getMaxTemp() + "℃");
         // getViewOrNull lets this style run on a layout that has no tv_weather view without
         // failing.
         TextView tv_weather = (TextView)holder.getViewOrNull(R.id.tv_weather);
         if (tv_weather != null) {
            tv_weather.setText(WeatherResources.instance.getDescription(item.getSkycon()));
         }
      } else {
         // Example: min 3 and max 12 give "3°~12°".
         holder.setText(R.id.tv_temperature, item.getMinTemp() + "°~" + item.getMaxTemp() + '°');
         if (item.isSelect()) {
            holder.setBackgroundResource(R.id.ll_weather_bg, R.drawable.selector_selected_home_address);
         } else {
            holder.setBackgroundResource(R.id.ll_weather_bg, R.drawable.selector_unselected_home_address);
         }
      }

      // Both views are made visible again on every bind because rows are recycled.
      holder.setVisible(R.id.tv_temperature, true);
      holder.setVisible(R.id.iv_weather, true);
      ImageView img_weather = (ImageView)holder.getView(R.id.iv_weather);
      // The skycon value drives the icon through WeatherResources, so the icon matches the weather
      // text shown in the alternate style.
      WeatherResources.instance.applyImageLevel(img_weather, item.getSkycon());
      TextView tv_default_push = (TextView)holder.getView(R.id.tv_default_push);
      // Only 0 hides the badge; any other value shows it.
      if (item.getDefaultPush() == 0) {
         tv_default_push.setVisibility(View.GONE);
      } else {
         tv_default_push.setVisibility(View.VISIBLE);
      }

      // Placeholder entry for the current location
      if (item.getAreaId() == 0) {
         holder.setText(R.id.tv_city_name, "立即定位");
         // setVisible(false) keeps the weather block's space in the layout, while setGone on the
         // locate icon below removes that icon's space.
         holder.setVisible(R.id.view_weather_info, false);
         holder.setVisible(R.id.iv_locate, true);
         holder.setVisible(R.id.iv_delete, false);
      } else {
         holder.setVisible(R.id.view_weather_info, true);
         holder.setGone(R.id.iv_locate, true);
      }

   }

   /**
    * Callers must refresh the adapter to see the change on rows already shown.
    */
   public final void setEditMode(boolean editMode) {
      this.editMode = editMode;
   }
}
