/*
 * Shows the classes and keywords of one group. initVar reads the group id and name from the
 * intent, initView puts the name in the title bar and binds the buttons, and loadData asks the
 * view model for that group's classes by id. Two observers on the view model's LiveData rebuild
 * the class grid (3 columns) and the keyword grid (2 columns) whenever a new list arrives, and
 * attach listeners that change the selected class or open a keyword's detail. Back and close
 * finish the page, and search opens JiemengSearchActivity.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jallenia.base.data.model.JiemengClass;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityJiemengGroupBinding;
import com.jallenia.calendar.ui.almanac.adapter.JiemengClassAdapter;
import com.jallenia.calendar.ui.almanac.adapter.JiemengGroupKeywordAdapter;
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengGroupViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 解梦分组列表页面（JiemengGroupActivity）
 */
public final class JiemengGroupActivity extends AdBaseActivity<JiemengGroupViewModel, ActivityJiemengGroupBinding> {
    /**
     * Stays 0 when there is no intent or it lacks "jiemengGroupId", and loadData passes that 0 on
     * unchanged.
     */
    private int groupId;
    /**
     * Starts as an empty string and a missing extra maps back to "", so initView never sets a null
     * title.
     */
    private String groupName = "";

    // 供同包内的点击监听器访问受保护的 ViewModel
    public static final JiemengGroupViewModel viewModelOf(JiemengGroupActivity activity) {
        return activity.getMViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiemeng_group;
    }

    @Override
    protected void initVar() {
        // Without an intent both fields keep their defaults: id 0 and an empty name.
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("jiemengGroupId", 0);
            String name = getIntent().getStringExtra("jiemengGroupName");
            groupName = name == null ? "" : name;
        }
    }

    @Override
    protected void initView() {
        // 设置页面标题为分组名称
        getMDataBinding().titleBar.title.setText(groupName);


        bindClickListeners();

    }

    @Override
    protected void initDataObserver() {
        // Each new class list gets a fresh adapter and layout manager instead of an update to the
        // existing ones, so every posting redraws the whole grid.
        getMViewModel().getMJiemengClassList().observe(this, new JiemengGroupFunctionObserver(new Function1<List<JiemengClass>, Unit>() {
            @Override
            public Unit invoke(List<JiemengClass> list) {
                // invoke only returns Unit to satisfy Function1, and the real work is in invoke2.
                invoke2(list);
                return Unit.INSTANCE;
            }


            public final void invoke2(List<JiemengClass> mJiemengClassList) {
                // 中类列表使用 GridLayoutManager，每行 3 项，并通过点击事件更新选中态
                JiemengClassAdapter jiemengCaseAdapter = new JiemengClassAdapter(mJiemengClassList);
                // The listener keeps this activity so that it can reach the protected view model
                // through viewModelOf.
                jiemengCaseAdapter.setOnItemClickListener(new GroupClassClickListener(JiemengGroupActivity.this));
                getMDataBinding().classList
                        .setLayoutManager(new GridLayoutManager(JiemengGroupActivity.this, 3));
                getMDataBinding().classList.setAdapter(jiemengCaseAdapter);
            }
        }));
        // The keyword list is handled in the same way, in a 2-column grid, and taps open the
        // detail page.
        getMViewModel().getMJiemengKeywordList().observe(this, new JiemengGroupFunctionObserver(new Function1<List<JiemengKeyword>, Unit>() {
            @Override
            public Unit invoke(List<JiemengKeyword> list) {
                invoke2(list);
                return Unit.INSTANCE;
            }


            public final void invoke2(List<JiemengKeyword> mJiemengKeywordList) {
                JiemengGroupKeywordAdapter jiemengGroupKeywordAdapter = new JiemengGroupKeywordAdapter(mJiemengKeywordList);
                jiemengGroupKeywordAdapter.setListener(new GroupKeywordClickListener(JiemengGroupActivity.this, JiemengGroupActivity.this));
                getMDataBinding().keywordList.setLayoutManager(new GridLayoutManager(JiemengGroupActivity.this, 2));
                getMDataBinding().keywordList.setAdapter(jiemengGroupKeywordAdapter);
            }
        }));
    }

    @Override
    protected void loadData() {
        // If no group id was passed, this requests the list for id 0.
        getMViewModel().jiemengClassGetListByGroupId(groupId);
    }

    private void bindClickListeners() {
        // 返回按钮点击事件
        getMDataBinding().backButton.setOnClickListener(view -> {
            finish();
        });

        // 关闭按钮点击事件
        getMDataBinding().closeButton.setOnClickListener(view -> {
            finish();
        });

        // 搜索按钮点击事件
        getMDataBinding().searchButton.setOnClickListener(view -> {
            // 跳转到搜索页面
            Intent intent = new Intent(JiemengGroupActivity.this, JiemengSearchActivity.class);
            startActivity(intent);
        });
    }
}
