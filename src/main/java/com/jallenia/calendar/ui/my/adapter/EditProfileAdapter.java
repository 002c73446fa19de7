/*
 * Binds each profile row's name and value and gives its background shape per-corner radii. The
 * radii come from the row model and are converted from dp to pixels.
 */
package com.jallenia.calendar.ui.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemEditProfileBinding;

import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class EditProfileAdapter extends BaseQuickAdapter<EditProfileModel, BaseDataBindingHolder<ItemEditProfileBinding>> {
   public EditProfileAdapter() {
      super(R.layout.item_edit_profile);
   }

   @Override
   protected void convert(BaseDataBindingHolder holder, EditProfileModel item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemEditProfileBinding mDataBinding = (ItemEditProfileBinding)holder.getDataBinding();
      if (mDataBinding != null) {
         mDataBinding.tvName.setText(item.getName());
         mDataBinding.tvValue.setText(item.getValue());
         ShapeBuilder builder = mDataBinding.shapeView.getShapeBuilder();
         if (builder != null) {
            // The radius array is read as top-left, top-right, bottom-right, bottom-left and must
            // hold at least four entries. For example, {12, 12, 0, 0} gives dp2px(12) to both top
            // corners and square bottom corners. If any setter returns null, the chain stops
            // before applyTo, and a recycled row keeps its earlier shape.
            ShapeBuilder step = builder.setTopLeftRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[0]));
            if (step != null) {
               step = step.setTopRightRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[1]));
               if (step != null) {
                  step = step.setBottomRightRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[2]));
                  if (step != null) {
                     ShapeBuilder shapeBuilder = step.setBottomLeftRadius(DisplayMetricsHelper.dp2px(item.getRadiusArray()[3]));
                     if (shapeBuilder != null) {
                        shapeBuilder.applyTo(mDataBinding.shapeView);
                     }
                  }
               }
            }
         }
      }

   }
}
