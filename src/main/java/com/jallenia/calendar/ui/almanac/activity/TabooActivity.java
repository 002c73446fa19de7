/*
 * Builds a screen with two tabbed lists that show the same six categories of activity words, each
 * category as a group paired with its items. initAdapters pairs every title with one icon per list
 * and turns each row of categoryItems into a list, so both adapters share one itemsList and differ
 * only in icon set, header colour and the 0 or 1 passed to TabooGroupAdapter. initView builds the
 * adapters before wiring the clicks. The tab clicks swap which list is visible, and share captures
 * the root view before opening ShareActivity.
 */
package com.jallenia.calendar.ui.almanac.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.data.bean.ExpandGroupData;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityTabooBinding;
import com.jallenia.calendar.share.ShareActivity;
import com.jallenia.calendar.ui.almanac.adapter.TabooGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtil;
import unnamed.DisplayMetricsHelper;
import unnamed.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenshotHelper;

public final class TabooActivity extends AdBaseActivity<BaseViewModel<?>, ActivityTabooBinding> {

    /**
     * Parallel to categoryItems: title i labels row i. Both hold six entries, and the switch in
     * initAdapters covers only indexes 0 to 5, so a seventh title would add no group to either
     * list.
     */
    private String[] categoryTitles = {"热门", "婚姻", "生活", "工商", "建筑", "祭祀"};
    /**
     * Rows differ in length (9, 6, 12, 9, 9 and 9 items), and some words appear in more than one
     * row, for example 出行 in rows 0 and 2 and 置产 in rows 0 and 3.
     */
    private String[][] categoryItems = {
            {"结婚", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福"},
            {"嫁娶", "纳采", "纳婿", "安床", "问名", "合账"},
            {"会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"},
            {"开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产"},
            {"入宅", "盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"},
            {"祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧"}
    };

    /**
     * Builds two group lists of the same length from categoryTitles and one shared list of item
     * lists. Each list then gets its own layout manager, adapter and a 30dp coloured header view.
     */
    public final void initAdapters() {
        List<ExpandGroupData> firstGroupList = new ArrayList<>();
        List<ExpandGroupData> secondGroupList = new ArrayList<>();
        List<List<String>> itemsList = new ArrayList<>();

        for (int i = 0; i < categoryTitles.length; i++) {
            // Picks the drawable pair by index. For example, i = 1 adds categoryTitles[1] with
            // ic_taboo_first_marriage to the first list and with ic_taboo_second_marriage to the
            // second.
            switch (i) {
                case 0:
                    firstGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_first_hot));
                    secondGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_second_hot));
                    break;
                case 1:
                    firstGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_first_marriage));
                    secondGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_second_marriage));
                    break;
                case 2:
                    firstGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_first_life));
                    secondGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_second_life));
                    break;
                case 3:
                    firstGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_first_business));
                    secondGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_second_business));
                    break;
                case 4:
                    firstGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_first_building));
                    secondGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_second_building));
                    break;
                case 5:
                    firstGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_first_sacrifice));
                    secondGroupList.add(new ExpandGroupData(categoryTitles[i], R.drawable.ic_taboo_second_sacrifice));
                    break;
            }
        }

        // Copies each row in order, so itemsList.get(i) lines up with group i in both group lists.
        for (String[] items : categoryItems) {
            List<String> curList = new ArrayList<>();
            for (String item : items) {
                curList.add(item);
            }
            itemsList.add(curList);
        }

        RecyclerView rcvFirst = getMDataBinding().rvFirst;
        rcvFirst.setLayoutManager(new LinearLayoutManager(getSelf()));
        // The same itemsList instance also goes to the second adapter, so a change to it shows up
        // in both lists.
        TabooGroupAdapter adapterFirst = new TabooGroupAdapter(R.layout.item_taboo_group, 0, firstGroupList, itemsList);
        rcvFirst.setAdapter(adapterFirst);
        FrameLayout emptyViewFirst = new FrameLayout(getSelf());
        emptyViewFirst.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayMetricsHelper.dp2px(30)));
        // The two headers differ only in colour: #FFFDF6 here and #FFFBFB for the second list.
        emptyViewFirst.setBackgroundColor(Color.parseColor("#FFFDF6"));
        // attach the 30dp spacer view to the list, index and orientation left at their defaults
        adapterFirst.addHeaderView(emptyViewFirst);

        RecyclerView rcvSecond = getMDataBinding().rvSecond;
        rcvSecond.setLayoutManager(new LinearLayoutManager(getSelf()));
        TabooGroupAdapter adapterSecond = new TabooGroupAdapter(R.layout.item_taboo_group, 1, secondGroupList, itemsList);
        rcvSecond.setAdapter(adapterSecond);
        FrameLayout emptyViewSecond = new FrameLayout(getSelf());
        emptyViewSecond.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayMetricsHelper.dp2px(30)));
        emptyViewSecond.setBackgroundColor(Color.parseColor("#FFFBFB"));
        adapterSecond.addHeaderView(emptyViewSecond);
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taboo;
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records today's date on every return to the foreground, after the base class has
        // resumed.
        setLastResumeDate(DateUtil.INSTANCE.today());
    }

    @Override
    protected void initView() {
        // Adapters are built first, and then the listeners are attached to the views of the same
        // binding.
        initAdapters();
        initClickListeners();
    }

    @Override
    public View getStatusBarView() {
        View vStatusBar = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Sets the share icon's visibility through FeatureFlags before wiring it. The click listener
     * is attached whatever visibility results.
     */
    private final void initClickListeners() {
        final ActivityTabooBinding binding = getMDataBinding();
        final AppCompatImageView ivShare = binding.ivShare;
        Intrinsics.checkNotNullExpressionValue(ivShare, "ivShare");
        FeatureFlags.updateShareVisibility(ivShare);
        // The handlers are static and take the activity as their first argument, so this reference
        // is captured by each lambda.
        final TabooActivity tabooActivity = this;

        binding.ivBack.setOnClickListener(
                view -> closeActivity(tabooActivity, view)
        );
        binding.layoutFirstTab.setOnClickListener(
                view -> selectFirstTab(tabooActivity, view)
        );
        binding.layoutSecondTab.setOnClickListener(
                view -> selectSecondTab(tabooActivity, view)
        );

        ivShare.setOnClickListener(
                view -> shareView(tabooActivity, view)
        );
    }

    private static final void closeActivity(TabooActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Shows the first tab. Its label becomes opaque, and the other label uses alpha 0xB3 (179/255,
     * about 70%) white. The hidden indicator is INVISIBLE, so it keeps its space, while the hidden
     * list is GONE and takes no space.
     */
    private static final void selectFirstTab(TabooActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getMDataBinding().tvFirstTab.setTextColor(Color.parseColor("#FFFCFC"));
        this$0.getMDataBinding().tvSecondTab.setTextColor(Color.parseColor("#B3FFFFFF"));
        this$0.getMDataBinding().vFirstIndicator.setVisibility(View.VISIBLE);
        this$0.getMDataBinding().vSecondIndicator.setVisibility(View.INVISIBLE);
        this$0.getMDataBinding().rvFirst.setVisibility(View.VISIBLE);
        this$0.getMDataBinding().rvSecond.setVisibility(View.GONE);
    }

    /**
     * Mirror of selectFirstTab with the two tabs swapped.
     */
    private static final void selectSecondTab(TabooActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getMDataBinding().tvFirstTab.setTextColor(Color.parseColor("#B3FFFFFF"));
        this$0.getMDataBinding().tvSecondTab.setTextColor(Color.parseColor("#FFFCFC"));
        this$0.getMDataBinding().vFirstIndicator.setVisibility(View.INVISIBLE);
        this$0.getMDataBinding().vSecondIndicator.setVisibility(View.VISIBLE);
        this$0.getMDataBinding().rvFirst.setVisibility(View.GONE);
        this$0.getMDataBinding().rvSecond.setVisibility(View.VISIBLE);
    }

    /**
     * Captures the whole root view, including whichever list is visible, before starting
     * ShareActivity. No extras are put on the intent.
     */
    private static final void shareView(TabooActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ScreenshotHelper screenshotHelper = ScreenshotHelper.INSTANCE;
        ActivityTabooBinding mDataBinding = this$0.getMDataBinding();
        View root = mDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        screenshotHelper.capture(root);
        this$0.startActivity(new Intent(this$0.getSelf(), ShareActivity.class));
    }
}
