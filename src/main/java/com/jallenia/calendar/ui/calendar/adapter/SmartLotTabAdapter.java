/*
 * Draws one tab per model with its name. The tab's background shape is filled by selection: an
 * opaque red for the selected model, colour 0 for the rest. The background is rebuilt on every
 * bind, so a selection change shows once the list is rebound.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemSmartLotTabBinding;

import com.jallenia.base.extension.Extension_ResourceKt;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

/**
 * desc   : 解签Tab
 */
public final class SmartLotTabAdapter extends BaseQuickAdapter<SmartLotTabModel, BaseDataBindingHolder<ItemSmartLotTabBinding>> {
    public SmartLotTabAdapter() {
        super(R.layout.item_smart_lot_tab, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, SmartLotTabModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemSmartLotTabBinding dataBinding = (ItemSmartLotTabBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvTab.setText(item.getName());
            // The text is already set at this point. If the view has no shape builder, the method
            // returns and the fill from any earlier bind stays.
            ShapeBuilder shapeBuilder = dataBinding.tvTab.getShapeBuilder();
            if (shapeBuilder == null) {
                return;
            }
            // Colour 0 is fully transparent in ARGB, so unselected tabs show no fill. Selected
            // tabs get #FFD94D45.
            ShapeBuilder solidColor = shapeBuilder.setSolidColor(!item.getSelect() ? 0 : Extension_ResourceKt.getStringColor("#FFD94D45"));
            if (solidColor == null) {
                return;
            }
            solidColor.applyTo(dataBinding.tvTab);
        }
    }
}
