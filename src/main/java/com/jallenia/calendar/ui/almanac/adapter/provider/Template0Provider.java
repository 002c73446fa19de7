/*
 * Renders almanac entries of item type 0 as a title plus one text value. The hosting multi-item
 * adapter calls onCreateViewHolder, which inflates the generated binding and wraps it in the
 * nested ViewHolder. It then calls convert, which hands the entry to bindContent. bindContent
 * reads the binding back from that holder, sets the title from the entry and sets the value from
 * its content model.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate0Binding;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent0Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacContentModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import kotlin.jvm.internal.Intrinsics;

public final class Template0Provider extends BaseItemProvider {



    /**
     * The hosting multi-item adapter routes entries of type 0 to this provider, so this number
     * must stay distinct from the 1, 2 and 3 used by the other providers.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_almanac_template_0;
    }

    public void bindContent(BaseViewHolder helper, AlmanacMultiContentModel item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // 确认viewHolder是template0的viewHolder
        ViewHolder viewHolder = null;
        // A holder not created by this provider's onCreateViewHolder leaves binding null, and the
        // whole bind is skipped silently.
        if (helper instanceof ViewHolder) {
            viewHolder = (ViewHolder) helper;
        }
        ItemAlmanacTemplate0Binding binding = viewHolder == null ? null : viewHolder.getBinding();

        if(binding != null){
            binding.layoutTitle.tvTitle.setText(item.getTitle());

            AlmanacContentModel alModel = item.getModel();
            // tv_value is set only for an AlmanacContent0Model. For a null model or any other
            // model type, the title still updates but the value keeps whatever the holder's
            // previous bind left.
            AlmanacContent0Model model = alModel instanceof AlmanacContent0Model ? (AlmanacContent0Model) alModel : null;
            if(model != null){
                binding.tvValue.setText(model.getContent());
            }
        }
    }

    // 未指定类型的回调转交给 bindContent
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // An item that is not an AlmanacMultiContentModel throws ClassCastException here, while a
        // null item passes the cast and fails the null check in bindContent.
        bindContent(helper, (AlmanacMultiContentModel) item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        ItemAlmanacTemplate0Binding binding = ItemAlmanacTemplate0Binding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends BaseViewHolder {
        private final ItemAlmanacTemplate0Binding binding;

        public ViewHolder(ItemAlmanacTemplate0Binding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final ItemAlmanacTemplate0Binding getBinding() {
            return binding;
        }
    }
}
