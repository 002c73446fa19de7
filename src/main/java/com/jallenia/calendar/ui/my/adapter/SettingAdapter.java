package com.jallenia.calendar.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R$layout;
import com.jallenia.calendar.databinding.ItemMySettingBinding;

import unnamed.DimenUtils;
import unnamed.Intrinsics;
import unnamed.ShapeBuilder;

/**
 * Setting rows that share the corner-rounding scheme of the profile list.
 */
public final class SettingAdapter extends BaseQuickAdapter<SettingModel, BaseDataBindingHolder<ItemMySettingBinding>> {
   public SettingAdapter() {
      super(R$layout.item_my_setting);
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
            // getRadiusArray() needs four dp entries, ordered clockwise from top-left; fewer than
            // four throws.
            ShapeBuilder step = builder.radiusTopLeft(DimenUtils.dpToPxFloat(item.getRadiusArray()[0]));
            // A null from any builder step leaves the view's shape unchanged.
            if (step != null) {
               step = step.radiusTopRight(DimenUtils.dpToPxFloat(item.getRadiusArray()[1]));
               if (step != null) {
                  step = step.radiusBottomRight(DimenUtils.dpToPxFloat(item.getRadiusArray()[2]));
                  if (step != null) {
                     ShapeBuilder shapeBuilder = step.radiusBottomLeft(DimenUtils.dpToPxFloat(item.getRadiusArray()[3]));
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
