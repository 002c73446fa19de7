/*
 * Binds each AgreementModel to an item_agreement row. The constructor supplies the layout, and
 * convert fills each bound row by loading the item's icon into the image view with Glide and
 * setting its content text.
 */
package com.jallenia.calendar.util.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemAgreementBinding;

public final class AgreementAdapter extends BaseQuickAdapter<AgreementModel, BaseDataBindingHolder<ItemAgreementBinding>> {

    public AgreementAdapter() {
        super(R.layout.item_agreement);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder,
                           AgreementModel item) {
        ItemAgreementBinding binding = (ItemAgreementBinding) holder.getDataBinding();
        // Binding is skipped when the holder carries no data-binding object, so the row's views
        // keep whatever they showed before.
        if (binding != null) {
            Glide.with(binding.imageView).load(item.getIcon()).into(binding.imageView);
            binding.textView.setText(item.getContent());
        }
    }

}
