/*
 * Adapter for picker rows. Each row shows a number followed by one fixed character chosen by
 * isMonth, and the number comes from the row position, not from the list item.
 */
package com.ralterix.android.tools.birth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public  final class PickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    private final ArrayList list;
    private final boolean isMonth;

    /**
     * number is not used. The label is position + 1, so it matches the item only when the list
     * holds 1..n in order.
     */
    protected void convertNumber(BaseViewHolder holder, int number) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int textId = R.id.tv_value;
        String text;
        if (this.isMonth) {




            // For example, position 4 shows "5" followed by the month character; day rows use the
            // other character.
            text = String.valueOf(holder.getPosition() + 1) +  (char)26376;
        } else {
            text =  String.valueOf(holder.getPosition() + 1) + (char)26085;
        }

        holder.setText(textId, text);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        this.convertNumber(holder, item.intValue());
    }

    public final ArrayList getList() {
        return list;
    }



    /**
     * The same list is handed to BaseQuickAdapter and kept for getList, so both refer to one list.
     */
    public PickerAdapter( ArrayList list, boolean isMonth) {
        super(R.layout.item_picker, list);
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.isMonth = isMonth;
    }


}
