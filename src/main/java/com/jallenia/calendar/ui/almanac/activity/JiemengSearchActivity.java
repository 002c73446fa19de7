/*
 * Lets the user search keywords and open one in the detail page. Each change in the search box
 * sends the whole current text to the view model. The view model's keyword LiveData then posts
 * results, and the observer builds a new adapter in a vertical LinearLayoutManager with a listener
 * that opens the detail page. Back and cancel both finish the page, and loadData requests nothing,
 * so the list stays empty until the user types.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityJiemengSearchBinding;
import com.jallenia.calendar.ui.almanac.adapter.JiemengSearchKeywordAdapter;
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengSearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JiemengSearchActivity extends AdBaseActivity<JiemengSearchViewModel, ActivityJiemengSearchBinding> {
    /**
     * Null until the first results arrive, then replaced by a new adapter on every posting.
     */
    private JiemengSearchKeywordAdapter keywordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiemeng_search;
    }

    @Override
    protected void initView() {
        // 设置页面标题
        getMDataBinding().titleBar.title.setText("分类标题");

        // 初始化搜索输入框
        setupSearchInput();
    }

    @Override
    protected void initDataObserver() {
        getMViewModel().getMJiemengKeywordList().observe(this, new JiemengSearchFunctionObserver(new Function1<List<JiemengKeyword>, Unit>() {
            @Override
            public Unit invoke(List<JiemengKeyword> list) {
                invoke2(list);
                return Unit.INSTANCE;
            }

            public final void invoke2(List<JiemengKeyword> mJiemengKeywordList) {
                // A new adapter is created for each result list rather than updating the old one.
                JiemengSearchActivity.this.keywordAdapter = new JiemengSearchKeywordAdapter(mJiemengKeywordList);
                JiemengSearchKeywordAdapter adapter = keywordAdapter;
                if (adapter != null) {
                    adapter.setOnKeywordClickListener(new SearchKeywordClickListener(JiemengSearchActivity.this, JiemengSearchActivity.this));
                    getMDataBinding().keywordList.setLayoutManager(new LinearLayoutManager(JiemengSearchActivity.this));
                    getMDataBinding().keywordList.setAdapter(adapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("jiemengSearchKeywordAdapter");
                }
            }
        }));

    }

    @Override
    protected void loadData() {

    }

    private void setupSearchInput() {
        getMDataBinding().searchBar.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String content = String.valueOf(s);
                // A query goes out after every edit, with no delay and no minimum length.
                getMViewModel().jiemengKeywordGetListByKeyword(content);
            }
        });
        getMDataBinding().backButton.setOnClickListener(view -> {
            finish();
        });

        getMDataBinding().cancelButton.setOnClickListener(view -> {
            finish();
        });
    }
}
