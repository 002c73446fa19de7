/*
 * Binds each settings row's name and value and rounds its background shape per corner. The radii
 * come from the SettingModel and are converted from dp to pixels.
 */
package com.jallenia.calendar.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemMySettingBinding;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class SettingAdapter extends BaseQuickAdapter<SettingModel, BaseDataBindingHolder<ItemMySettingBinding>> {
   public SettingAdapter() {
      super(R.layout.item_my_setting);
   }

   @Override
   protected void convert(BaseDataBindingHolder holder, SettingModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemMySettingBinding itemMySettingBinding = (ItemMySettingBinding)holder.getDataBinding();
      if (itemMySettingBinding != null) {
         itemMySettingBinding.tvName.setText(item.getName());
         itemMySettingBinding.tvValue.setText(item.getValue());
         ShapeBuilder builder = itemMySettingBinding.shapeView.getShapeBuilder();
         if (builder != null) {
            // Indices 0 to 3 map to top-left, top-right, bottom-right and bottom-left, so the
            // array needs four entries. For example, {0, 0, 8, 8} leaves the top square and rounds
            // both bottom corners by dp2px(8). A null from any setter ends the chain before
            // applyTo, so the shape keeps its earlier radii.
            ShapeBuilder step = builder.setTopLeftRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[0]));
            if (step != null) {
               step = step.setTopRightRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[1]));
               if (step != null) {
                  step = step.setBottomRightRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[2]));
                  if (step != null) {
                     ShapeBuilder shapeBuilder = step.setBottomLeftRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[3]));
                     if (shapeBuilder != null) {
                        shapeBuilder.applyTo(itemMySettingBinding.shapeView);
                     }
                  }
               }
            }
         }
      }

   }
}
