/*
 * Displays a list of characteristics, one row per item, writing each item's title and content into
 * resultTitle and resultContent of resultItemLayout.
 */
package com.ralterix.android.tools.charactertest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.Characteristic;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterTestResultAdapter extends BaseQuickAdapter<Characteristic, BaseViewHolder> {
    private final ArrayList items;

    public CharacterTestResultAdapter(ArrayList<Characteristic> list) {
        // The list is handed to the base adapter as its data, so the rows are drawn from it
        // directly.
        super(R.layout.resultItemLayout, list);
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, Characteristic t) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(t, "t");
        holder.setText(R.id.resultTitle, t.getTitle());
        holder.setText(R.id.resultContent, t.getContent());
    }
}
