/*
 * Renders almanac entries of item type 3 as a title, a subtitle and an inner vertical list, with
 * the subtitle and list rows both taken from an AlmanacContent3Model. onCreateViewHolder builds
 * the binding-backed ViewHolder, and convert routes each entry to bindContent. bindContent sets
 * the title, performs one-time setup of the inner RecyclerView per holder and then fills the
 * subtitle and the list. Unlike a direct cast, the list update checks the inner adapter's class
 * first and skips the update when that check fails.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate3Binding;
import com.jallenia.calendar.ui.almanac.adapter.Template1ChildAdapter;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent3Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacContentModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Template3Provider extends BaseItemProvider {

    /**
     * The hosting multi-item adapter uses this value to pick this provider for type 3 entries.
     */
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_almanac_template_3;
    }

    /**
     * The generated binding is inflated with attachToRoot false and kept in the holder, so
     * bindContent reaches views through typed fields instead of id lookups.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ItemAlmanacTemplate3Binding binding = ItemAlmanacTemplate3Binding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(...)");
        return new ViewHolder(binding);
    }

    public void bindContent(BaseViewHolder helper, AlmanacMultiContentModel item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // 确认viewHolder是template3的viewHolder
        ViewHolder viewHolder = null;
        // Holders from elsewhere leave binding null, and the method then does nothing.
        if (helper instanceof ViewHolder) {
            viewHolder = (ViewHolder) helper;
        }
        ItemAlmanacTemplate3Binding binding = viewHolder == null ? null : viewHolder.getBinding();
        if(binding != null){
            binding.layoutTitle.tvTitle.setText(item.getTitle());
            RecyclerView recyclerView = binding.recyclerView;
            // The inner list does not take part in nested scrolling, so drags scroll the outer
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            // Setup runs only while the layout manager is still unset. Repeating it on each rebind
            // of a recycled holder would stack further divider decorations.
            if(recyclerView.getLayoutManager()==null){
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // The divider is DisplayMetricsHelper.dp2px(20) in size with color 0, which is
                // fully transparent as an ARGB int, so it acts as a gap between rows.
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                        .size(DisplayMetricsHelper.dp2px(20))
                        .color(0).build());
                // Each holder gets its own adapter, so rows of this type can show different lists
                // at once.
                recyclerView.setAdapter(new Template1ChildAdapter());
            }
            AlmanacContentModel alModel = item.getModel();
            AlmanacContent3Model model = alModel instanceof AlmanacContent3Model ? (AlmanacContent3Model) alModel : null;
            // For any model other than AlmanacContent3Model, tv_subtitle and the inner list keep
            // the values from the holder's previous bind, and only the title changes.
            if(model != null){
                binding.tvSubtitle.setText(model.getTitle());
                RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
                Template1ChildAdapter childAdapter = null;
                // An absent adapter or one of another class leaves childAdapter null, so the list
                // update is skipped instead of throwing.
                if (adapter instanceof Template1ChildAdapter) {
                    childAdapter = (Template1ChildAdapter) adapter;
                }
                if(childAdapter != null){
                    childAdapter.setList(model.getList());
                }
            }
        }
    }

    // 未指定类型的回调转交给 bindContent
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // An item of the wrong class throws ClassCastException here, and a null item is rejected
        // by the null check in bindContent.
        bindContent(helper, (AlmanacMultiContentModel) item);
    }

    /**
     * Holds the inflated binding so bindContent can reach tv_subtitle, the inner RecyclerView and
     * the title layout without id lookups.
     */
    public final class ViewHolder extends BaseViewHolder {
        private final ItemAlmanacTemplate3Binding binding;

        public ViewHolder(ItemAlmanacTemplate3Binding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final ItemAlmanacTemplate3Binding getBinding() {
            return binding;
        }
    }
}
