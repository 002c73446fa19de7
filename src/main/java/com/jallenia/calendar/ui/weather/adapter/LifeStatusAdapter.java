/*
 * Binds each life-index entry to a list row. The entry's name and brief go into two text views,
 * and the brief view is hidden when the brief is empty. A fixed drawable, chosen by exact match on
 * the name, is loaded into the row's icon through Glide. BaseQuickAdapter inflates the row layout
 * given in the constructor and calls convert once for each row it binds.
 */
package com.jallenia.calendar.ui.weather.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.LifeInfoBean;
import com.jallenia.calendar.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LifeStatusAdapter extends BaseQuickAdapter<LifeInfoBean, BaseViewHolder> {
    public LifeStatusAdapter(List<LifeInfoBean> list) {
        super(R.layout.p7o6iPVwI, list);
        Intrinsics.checkNotNullParameter(list, "listData");
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LifeInfoBean lifeInfoBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(lifeInfoBean, "item");
        int layoutPosition = baseViewHolder.getLayoutPosition();
        baseViewHolder.setText(R.id.bQmQWB, lifeInfoBean.getName());
        baseViewHolder.setText(R.id.tZ5cM, lifeInfoBean.getBrief());
        // TextUtils.isEmpty treats null and "" alike, so a missing brief also hides the view. Both
        // branches set visibility explicitly because a recycled row may still carry the visibility
        // left by an earlier item.
        if (TextUtils.isEmpty(lifeInfoBean.getBrief())) {
            baseViewHolder.setVisible(R.id.tZ5cM, false);
        } else {
            baseViewHolder.setVisible(R.id.tZ5cM, true);
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.DdhO);
        // Only these eight exact names load an icon. Any other name goes to default and returns
        // without touching the ImageView, so the view keeps whatever it already showed.
        switch (lifeInfoBean.getName()) {
            case "带伞":
                // The drawable resource id is passed to Glide boxed as an Integer, which Glide
                // loads as a local resource rather than as a URL or file path.
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.nK)).into(imageView);
                return;
            case "感冒":
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.UTYAjFzAd4)).into(imageView);
                return;
            case "旅游":
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.ECmPDvxfO7)).into(imageView);
                return;
            case "晾晒":
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.atnSXe)).into(imageView);
                return;
            case "晨练":
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.sfpMbMppT)).into(imageView);
                return;
            case "穿衣":
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.zyPhDm1)).into(imageView);
                return;
            case "钓鱼":
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.fY1fL3gKnW)).into(imageView);
                return;
            case "紫外线":
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.aKcExa1)).into(imageView);
                return;
            default:
                return;
        }
    }
}
