/*
 * Renders almanac entries of item type 1 as a title above an inner vertical list fed from an
 * AlmanacContent1Model. onCreateViewHolder inflates the binding into the nested ViewHolder, and
 * convert forwards each entry to bindContent. bindContent sets the title, prepares the inner
 * RecyclerView once per holder and then replaces that holder's adapter list. Holders are recycled,
 * so the one-time setup persists across binds while the title and list change with each entry.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate1Binding;
import com.jallenia.calendar.ui.almanac.adapter.Template1Adapter;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacContentModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Template1Provider extends BaseItemProvider {

    /**
     * Not attached to any holder; each holder's inner list gets its own adapter on first bind.
     */
    private final Template1Adapter adapter = new Template1Adapter();

    /**
     * The hosting multi-item adapter sends entries of type 1 here.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_almanac_template_1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ItemAlmanacTemplate1Binding binding = ItemAlmanacTemplate1Binding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(...)");
        return new ViewHolder(binding);
    }

    /**
     * Nothing is bound when the holder is not this provider's ViewHolder, because the binding is
     * only reachable through it.
     */
    public void bindContent(BaseViewHolder helper, AlmanacMultiContentModel item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // 确认viewHolder是template1的viewHolder
        ViewHolder viewHolder = null;
        if (helper instanceof ViewHolder) {
            viewHolder = (ViewHolder) helper;
        }

        ItemAlmanacTemplate1Binding binding = viewHolder == null ? null : viewHolder.getBinding();

        if(binding != null){

            binding.layoutTitle.tvTitle.setText(item.getTitle());

            RecyclerView recyclerView = binding.recyclerView;
            // Nested scrolling is off so the inner list does not take scroll gestures from the
            // outer list that contains it.
            recyclerView.setNestedScrollingEnabled(false);
            // A missing layout manager marks a holder's first bind. Without this guard, every
            // rebind would add another divider decoration on top of the earlier ones and swap in a
            // fresh adapter.
            if(recyclerView.getLayoutManager()==null){
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // Inner rows are separated by a divider of size DisplayMetricsHelper.dp2px(20) in
                // color 0. As an Android ARGB int, 0 is fully transparent, so the divider shows
                // only as blank space.
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                                .size(DisplayMetricsHelper.dp2px(20))
                                .color(0).build());
                recyclerView.setAdapter(new Template1Adapter());
            }

            // Only an AlmanacContent1Model yields a non-null model here; a null model behaves like
            // any other type.
            AlmanacContentModel alModel = item.getModel();
            AlmanacContent1Model model = alModel instanceof AlmanacContent1Model ? (AlmanacContent1Model) alModel : null;
            // Any other content type leaves the holder's adapter holding its previous list.
            if(model != null){
                ((Template1Adapter) recyclerView.getAdapter()).setList(model.getList());
            }
        }
    }

    // 未指定类型的回调转交给 bindContent
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // A null item passes this cast and then fails the null check at the top of bindContent,
        // while an item of the wrong class throws ClassCastException.
        bindContent(helper, (AlmanacMultiContentModel) item);
    }

    public final class ViewHolder extends BaseViewHolder {
        private final ItemAlmanacTemplate1Binding binding;

        public ViewHolder(ItemAlmanacTemplate1Binding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final ItemAlmanacTemplate1Binding getBinding() {
            return binding;
        }
    }
}
