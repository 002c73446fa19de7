/*
 * Binds each solar term row. The term name and date are always set first, then at most one style
 * runs, picked by feature flags in a fixed order. Style B recolours both texts and the background
 * stroke by selection, and plain or legacy builds stop after the text. Glide-enabled builds load
 * an icon picked from the term name, and any other build recolours only the background border.
 * Each branch returns early, so a later branch never overrides an earlier one.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemSolarTermBinding;

import com.jallenia.base.extension.Extension_ResourceKt;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

/**
 * desc   : 节气
 */
public final class SolarTermAdapter extends BaseQuickAdapter<SolarTermModel, BaseDataBindingHolder<ItemSolarTermBinding>> {
    public SolarTermAdapter() {
        super(R.layout.item_solar_term, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, SolarTermModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // With no binding the row is skipped entirely, including its icon and colours.
        ItemSolarTermBinding dataBinding = (ItemSolarTermBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvSolarTerm.setText(item.getSolarTerm());
            dataBinding.tvDate.setText(item.getDate());
            if (FeatureFlags.isStyleB()) {
                // Both texts and the stroke take their selected or normal colour from isSelect, so
                // a rebind after a selection change recolours the whole cell.
                dataBinding.tvDate.setTextColor(Extension_ResourceKt.getResColor(item.isSelect() ? R.color.term_text_selected : R.color.term_text_normal));
                dataBinding.tvSolarTerm.setTextColor(Extension_ResourceKt.getResColor(item.isSelect() ? R.color.term_text_selected : R.color.term_text_normal));
                ShapeBuilder shapeBuilder = dataBinding.tvBackground.getShapeBuilder();
                if (shapeBuilder == null) {
                    return;
                }
                ShapeBuilder strokeColor = shapeBuilder.setStrokeColor(Extension_ResourceKt.getResColor(item.isSelect() ? R.color.term_stroke_selected : R.color.term_stroke_normal));
                if (strokeColor == null) {
                    return;
                }
                strokeColor.applyTo(dataBinding.tvBackground);
                // This return keeps the Glide icon and border branches below from also running in
                // style B.
                return;
            }
            // Plain and legacy builds show only the term and date text, with no icon and no
            // selection colouring.
            if (FeatureFlags.isPlain() || FeatureFlags.isLegacy()) {
                return;
            }
            if (FeatureFlags.isGlideEnabled()) {
                String solarTerm = item.getSolarTerm();
                // Terms without their own icon fall back to the generic one
                int iconRes = R.drawable.ic_solar_term_default;
                // Matching uses the exact Chinese term text. For example, "清明" picks
                // ic_solar_term_qingming. There are 23 named cases, and any other text, such as
                // 大寒, keeps the default icon.
                switch (solarTerm) {
                    case "冬至":
                        iconRes = R.drawable.ic_solar_term_dongzhi;
                        break;
                    case "处暑":
                        iconRes = R.drawable.ic_solar_term_chushu;
                        break;
                    case "大暑":
                        iconRes = R.drawable.ic_solar_term_dashu;
                        break;
                    case "夏至":
                        iconRes = R.drawable.ic_solar_term_xiazhi;
                        break;
                    case "大雪":
                        iconRes = R.drawable.ic_solar_term_daxue;
                        break;
                    case "小寒":
                        iconRes = R.drawable.ic_solar_term_xiaohan;
                        break;
                    case "小暑":
                        iconRes = R.drawable.ic_solar_term_xiaoshu;
                        break;
                    case "小满":
                        iconRes = R.drawable.ic_solar_term_xiaoman;
                        break;
                    case "寒露":
                        iconRes = R.drawable.ic_solar_term_hanlu;
                        break;
                    case "小雪":
                        iconRes = R.drawable.ic_solar_term_xiaoxue;
                        break;
                    case "惊蛰":
                        iconRes = R.drawable.ic_solar_term_jingzhe;
                        break;
                    case "春分":
                        iconRes = R.drawable.ic_solar_term_chunfen;
                        break;
                    case "清明":
                        iconRes = R.drawable.ic_solar_term_qingming;
                        break;
                    case "白露":
                        iconRes = R.drawable.ic_solar_term_bailu;
                        break;
                    case "秋分":
                        iconRes = R.drawable.ic_solar_term_qiufen;
                        break;
                    case "立冬":
                        iconRes = R.drawable.ic_solar_term_lidong;
                        break;
                    case "立夏":
                        iconRes = R.drawable.ic_solar_term_lixia;
                        break;
                    case "立春":
                        iconRes = R.drawable.ic_solar_term_lichun;
                        break;
                    case "立秋":
                        iconRes = R.drawable.ic_solar_term_liqiu;
                        break;
                    case "芒种":
                        iconRes = R.drawable.ic_solar_term_mangzhong;
                        break;
                    case "谷雨":
                        iconRes = R.drawable.ic_solar_term_guyu;
                        break;
                    case "雨水":
                        iconRes = R.drawable.ic_solar_term_yushui;
                        break;
                    case "霜降":
                        iconRes = R.drawable.ic_solar_term_shuangjiang;
                        break;
                }
                // The icon view is found by id from the root rather than through the binding, so a
                // layout without iv_solar_term just skips loading.
                ImageView imageView = (ImageView) dataBinding.getRoot().findViewById(R.id.iv_solar_term);
                if (imageView != null) {
                    Intrinsics.checkNotNull(imageView);
                    // The resource id is passed boxed as an Integer so Glide treats it as a
                    // drawable resource, and the request is tied to the view's lifecycle.
                    Glide.with(imageView).load(Integer.valueOf(iconRes)).into(imageView);
                    return;
                }
                return;
            }
            // Only builds that are not style B, not plain or legacy, and not Glide-enabled reach
            // this point. They show selection through the border colour of tvBackground only, and
            // the text colours stay as the layout sets them.
            ShapeBuilder shapeBuilder2 = dataBinding.tvBackground.getShapeBuilder();
            if (shapeBuilder2 == null) {
                return;
            }
            ShapeBuilder strokeColor2 = shapeBuilder2.setStrokeColor(Extension_ResourceKt.getResColor(item.isSelect() ? R.color.term_border_selected : R.color.term_border_normal));
            if (strokeColor2 == null) {
                return;
            }
            strokeColor2.applyTo(dataBinding.tvBackground);
        }
    }
}
