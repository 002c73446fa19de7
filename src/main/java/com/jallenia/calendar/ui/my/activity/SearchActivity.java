/*
 * Opens a web search in WebViewActivity for the typed text or a tapped history chip. Typed text is
 * sent with the search button or the keyboard's search action, and empty input shows a prompt
 * toast instead. The chips come from a fixed list set in initView and sit in wrapping rows under a
 * flexbox layout manager. The view model has no observers, and loadData adds nothing beyond the
 * base class.
 */
package com.jallenia.calendar.ui.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivitySearchBinding;
import com.jallenia.calendar.ui.my.adapter.SearchAdapter;
import com.jallenia.calendar.ui.my.viewmodel.MoreToolsViewModel;
import com.jallenia.calendar.ui.web.WebViewActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import kotlin.collections.CollectionsKt;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchActivity extends AdBaseActivity<MoreToolsViewModel, ActivitySearchBinding> {

    /**
     * SearchAdapterFactory builds this on first use, and the RecyclerView and the chip click
     * handler share it.
     */
    private final Lazy searchAdapter = LazyKt.lazy(SearchAdapterFactory.INSTANCE);

    private static final void onSearchClick(ActivitySearchBinding activitySearchBinding, SearchActivity searchActivity, View view) {
        Intrinsics.checkNotNullParameter(activitySearchBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        Editable text = activitySearchBinding.etSearch.getText();
        String str = "";
        String valueOf;
        // A null Editable is treated as empty text.
        if (text != null && (valueOf = String.valueOf(text)) != null) {
            str = valueOf;
        }
        // This is the same empty check as the keyboard search path below.
        if (str.length() == 0) {
            ToastUtil.INSTANCE.showShort("请输入您搜索的内容");
        } else {
            searchActivity.performSearch(str);
        }
    }

    private final SearchAdapter getSearchAdapter() {
        return (SearchAdapter) searchAdapter.getValue();
    }

    private static final void onHistoryItemClick(SearchActivity searchActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // getOrNull returns null for an index out of range, so such a tap starts nothing.
        String str = (String) CollectionsKt.getOrNull(searchActivity.getSearchAdapter().getData(), i);
        if (str != null) {
            searchActivity.performSearch(str);
        }
    }

    /**
     * Each call starts a new WebViewActivity, and this screen stays on the back stack.
     */
    private final void performSearch(String str) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Uri.encode percent-encodes the query so that spaces and reserved characters stay inside
        // the wd parameter. For example, "a b&c" becomes "a%20b%26c".
        intent.putExtra("url", "https://www.baidu.com/s?ie=utf-8&wd=" + Uri.encode(str));
        startActivity(intent);
    }

    private static final boolean onEditorAction(ActivitySearchBinding activitySearchBinding, SearchActivity searchActivity, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(activitySearchBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (3 == i) {
            Editable text = activitySearchBinding.etSearch.getText();
            String str = "";
            String valueOf;
            if (text != null && (valueOf = String.valueOf(text)) != null) {
                str = valueOf;
            }
            if (str.length() == 0) {
                ToastUtil.INSTANCE.showShort("请输入您搜索的内容");
            } else {
                searchActivity.performSearch(str);
                // After a search the method returns false and leaves the action unconsumed. Empty
                // input and every other action id return true, which consumes them.
                return false;
            }
        }
        return true;
    }

    private static final void onBackClick(SearchActivity searchActivity, View view) {
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        searchActivity.onBackPressed();
    }

    @Override
    public View getStatusBarView() {
        View view = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ActivitySearchBinding mDataBinding = getMDataBinding();
        mDataBinding.ivBack.setOnClickListener(view -> onBackClick(SearchActivity.this, view));
        mDataBinding.tvSearch.setOnClickListener(view -> onSearchClick(mDataBinding, SearchActivity.this, view));
        mDataBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) ->
                onEditorAction(mDataBinding, SearchActivity.this, textView, i, keyEvent));
        RecyclerView view = mDataBinding.rvHistory;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Direction 0, wrap 1 and the two start alignments lay the chips out in rows from the
        // start edge. A chip that does not fit moves onto a new line.
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(0);
        view.setLayoutManager(layoutManager);
        view.setAdapter(getSearchAdapter());
        // Both decorations use color 0, which is fully transparent, so they only add a 10 dp gap
        // between chips in both directions.
        view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DisplayMetricsHelper.dp2px(10)).color(0).build());
        view.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DisplayMetricsHelper.dp2px(10)).color(0).build());
        getSearchAdapter().setOnItemClickListener((baseQuickAdapter, itemView, i) ->
                onHistoryItemClick(SearchActivity.this, baseQuickAdapter, itemView, i));
        // The chips shown are these seven fixed strings, not data loaded from the view model.
        getSearchAdapter().setList(CollectionsKt.mutableListOf(new String[]{"山大大苏3大所大", "山大3231大所大", "山大3123所大", "山312312打大所大所大", "山大大苏打大所大所大", "山大大苏打大所大所大", "山大大苏打大所大所大"}));
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }
}
