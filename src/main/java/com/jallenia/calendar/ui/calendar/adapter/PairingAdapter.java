/*
 * Builds one HTML line per pairing entry, with the boy's and the girl's names wrapped in coloured
 * font tags between fixed Chinese text, and renders it into tv_pairing through Html.fromHtml. The
 * alternate theme flag changes only the colour of the names.
 */
package com.jallenia.calendar.ui.calendar.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationPairingViewModel;

import java.util.List;

import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 星座配对
 */
public final class PairingAdapter extends BaseQuickAdapter<ConstellationPairingViewModel.PairingInfo, BaseViewHolder> {

    /**
     * The list reaches the base class before the null check runs, because the super call has to
     * come first.
     */
    public PairingAdapter(int layoutResId, List<ConstellationPairingViewModel.PairingInfo> listData) {
        super(layoutResId, listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    @Override
    protected void convert(BaseViewHolder holder, ConstellationPairingViewModel.PairingInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        String html = "查看<font color=\"#35E7FF\">" + item.getBoyName() + "</font>VS<font color=\"#35E7FF\">" + item.getGirlName() + "</font>配对";
        // The cyan string is built first and replaced whole when the alternate theme is on. For
        // example, names A and B give "查看" + A + "VS" + B + "配对", with A and B in #CC924D.
        if (FeatureFlags.isAltTheme()) {
            html = "查看<font color=\"#CC924D\">" + item.getBoyName() + "</font>VS<font color=\"#CC924D\">" + item.getGirlName() + "</font>配对";
        }
        holder.setText(R.id.tv_pairing, Html.fromHtml(html));
    }
}
