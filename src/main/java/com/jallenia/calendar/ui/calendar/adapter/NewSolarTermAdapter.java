/*
 * Shows solar terms in a grid that mixes items and ads, built on BaseListAdAdapter. The overrides
 * give the base adapter its item and ad layouts, a four-column grid, the ad start and interval row
 * values, and the ad container id. bindItem maps a term's name to a drawable and loads it through
 * Glide.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.jallenia.calendar.R;

import kotlin.jvm.internal.Intrinsics;

public final class NewSolarTermAdapter extends BaseListAdAdapter<SolarTermModel> {
    public NewSolarTermAdapter(FragmentActivity activity) {
        super(activity);
        // Throws if activity is null. The same activity is handed to the base adapter.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
    public int getItemLayoutId() {
        return R.layout.item_solar_term;
    }

    @Override // com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
    public int getAdLayoutId() {
        return R.layout.ad_solar_term;
    }

    @Override // com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
    public int getSpanCount() {
        // Four items per grid row.
        return 4;
    }

    @Override // com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
    public int getAdStartRow() {
        // Row value the base adapter uses as the start of ad placement.
        return 3;
    }

    @Override // com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
    public int getAdRowInterval() {
        // Row spacing between ad slots, as given to the base adapter.
        return 3;
    }

    @Override // com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
    public int getAdContainerId() {
        // Id of the view inside the ad layout that holds the ad.
        return R.id.fl_ad_container;
    }

    @Override // com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
    public void bindItem(BaseListAdViewHolder holder, SolarTermModel item) {
        int i;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Looks up the image view on each bind instead of caching it in the holder.
        ImageView ivSolarTerm = (ImageView) holder.itemView.findViewById(R.id.iv_solar_term);
        // The term name must not be null, because a switch on a null String throws
        // NullPointerException.
        String solarTerm = item.getSolarTerm();
        // Each listed term name maps to its own drawable. Any other name, including one spelled
        // differently, falls to the default drawable.
        switch (solarTerm) {
            case "立春":
                i = R.drawable.ic_solar_term_lichun;
                break;
            case "雨水":
                i = R.drawable.ic_solar_term_yushui;
                break;
            case "惊蛰":
                i = R.drawable.ic_solar_term_jingzhe;
                break;
            case "春分":
                i = R.drawable.ic_solar_term_chunfen;
                break;
            case "清明":
                i = R.drawable.ic_solar_term_qingming;
                break;
            case "谷雨":
                i = R.drawable.ic_solar_term_guyu;
                break;
            case "立夏":
                i = R.drawable.ic_solar_term_lixia;
                break;
            case "小满":
                i = R.drawable.ic_solar_term_xiaoman;
                break;
            case "芒种":
                i = R.drawable.ic_solar_term_mangzhong;
                break;
            case "夏至":
                i = R.drawable.ic_solar_term_xiazhi;
                break;
            case "小暑":
                i = R.drawable.ic_solar_term_xiaoshu;
                break;
            case "大暑":
                i = R.drawable.ic_solar_term_dashu;
                break;
            case "立秋":
                i = R.drawable.ic_solar_term_liqiu;
                break;
            case "处暑":
                i = R.drawable.ic_solar_term_chushu;
                break;
            case "白露":
                i = R.drawable.ic_solar_term_bailu;
                break;
            case "秋分":
                i = R.drawable.ic_solar_term_qiufen;
                break;
            case "寒露":
                i = R.drawable.ic_solar_term_hanlu;
                break;
            case "霜降":
                i = R.drawable.ic_solar_term_shuangjiang;
                break;
            case "立冬":
                i = R.drawable.ic_solar_term_lidong;
                break;
            case "小雪":
                i = R.drawable.ic_solar_term_xiaoxue;
                break;
            case "大雪":
                i = R.drawable.ic_solar_term_daxue;
                break;
            case "冬至":
                i = R.drawable.ic_solar_term_dongzhi;
                break;
            case "小寒":
                i = R.drawable.ic_solar_term_xiaohan;
                break;
            default:
                i = R.drawable.ic_solar_term_default;
                break;
        }
        // The resource id is boxed so Glide loads it as a resource. The placeholder shows until
        // the image is ready and also replaces it if loading fails.
        Glide.with(ivSolarTerm).load(Integer.valueOf(i)).error(R.drawable.ic_solar_term_placeholder).placeholder(R.drawable.ic_solar_term_placeholder).into(ivSolarTerm);
    }
}
