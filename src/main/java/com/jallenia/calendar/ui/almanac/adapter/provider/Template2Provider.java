/*
 * Renders almanac entries of item type 2 as a title above an inner vertical list whose rows come
 * from an AlmanacContent2Model and are drawn by a Template1ChildAdapter. The hosting multi-item
 * adapter creates holders through onCreateViewHolder and binds them through convert, which passes
 * each entry to bindContent. On a holder's first bind, bindContent installs the inner list's
 * layout manager, spacing and adapter. On every bind it updates the title and, for a matching
 * model, the inner list.
 */
package com.jallenia.calendar.ui.almanac.adapter.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate2Binding;
import com.jallenia.calendar.ui.almanac.adapter.Template1ChildAdapter;
import com.jallenia.calendar.ui.almanac.model.AlmanacContent2Model;
import com.jallenia.calendar.ui.almanac.model.AlmanacContentModel;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Template2Provider extends BaseItemProvider {

    /**
     * Not attached to any holder; each type 2 holder gets its own adapter when first bound.
     */
    private final Template1ChildAdapter childAdapter = new Template1ChildAdapter();

    /**
     * Entries whose type is 2 are dispatched to this provider by the hosting multi-item adapter.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_almanac_template_2;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated here rather than from getLayoutId alone, so each holder carries
        // typed references to its views.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ItemAlmanacTemplate2Binding binding = ItemAlmanacTemplate2Binding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(...)");
        return new ViewHolder(binding);
    }

    public void bindContent(BaseViewHolder helper, AlmanacMultiContentModel item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // 确认viewHolder是template2的viewHolder
        ViewHolder viewHolder = null;
        // Any other holder class yields a null binding, which skips the bind with no error.
        if (helper instanceof ViewHolder) {
            viewHolder = (ViewHolder) helper;
        }

        ItemAlmanacTemplate2Binding binding = viewHolder == null ? null : viewHolder.getBinding();
        if(binding != null){
            binding.layoutTitle.tvTitle.setText(item.getTitle());
            RecyclerView recyclerView = binding.recyclerView;
            // Disabling nested scrolling leaves scroll gestures to the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            // The layout manager doubles as a first-bind marker for a recycled holder, so the
            // decoration is added once rather than once per bind.
            if(recyclerView.getLayoutManager()==null){
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // The divider is DisplayMetricsHelper.dp2px(20) in size with color 0, which is a
                // fully transparent ARGB value, so rows are spaced apart without a visible line.
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                                .size(DisplayMetricsHelper.dp2px(20))
                                .color(0).build());
                recyclerView.setAdapter(new Template1ChildAdapter());
            }
            AlmanacContentModel alModel = item.getModel();
            // A null model or any model other than AlmanacContent2Model gives null here, so the
            // list update below is skipped.
            AlmanacContent2Model model = alModel instanceof AlmanacContent2Model ? (AlmanacContent2Model) alModel : null;
            // Other content types leave this holder's adapter's previous list in place.
            if(model != null){
                ((Template1ChildAdapter) recyclerView.getAdapter()).setList(model.getList());
            }
        }
    }

    // 未指定类型的回调转交给 bindContent
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The raw Object from the provider callback is cast for bindContent, which throws
        // ClassCastException for the wrong class and fails its own null check for null.
        bindContent(helper, (AlmanacMultiContentModel) item);
    }

    public final class ViewHolder extends BaseViewHolder {
        private final ItemAlmanacTemplate2Binding binding;

        public ViewHolder(ItemAlmanacTemplate2Binding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final ItemAlmanacTemplate2Binding getBinding() {
            return binding;
        }
    }
}
