/*
 * Shows five three-column grids of fixed almanac activity names, with tvYi and tvJi as a two-way
 * toggle. Every grid gets its own lazily created adapter, and each adapter gets a tap listener
 * when it is created. The toggle writes one boolean into all five adapters. A tap on a cell opens
 * OldAlmanacFilterActivity with the cell's text and that boolean. initView attaches the click
 * listeners, fills the five grids, and then selects tvYi, so the toggle state always applies to
 * adapters that are already attached.
 */
package com.jallenia.calendar.ui.calendar.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.view.divider.DefaultDecoration;
import com.jallenia.base.view.divider.DividerExtKt;
import com.jallenia.base.view.divider.DividerOrientation;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityOldAlmanacLuckListBinding;
import com.jallenia.calendar.ui.calendar.adapter.OldAlmanacLuckListAdapter;
import com.jallenia.calendar.ui.calendar.viewmodel.OldAlmanacViewModel;

import java.util.List;

import kotlin.LazyKt;
import unnamed.ViewExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * 传统黄历 日宜、日忌
 */
public final class OldAlmanacLuckListActivity extends AdBaseActivity<OldAlmanacViewModel, ActivityOldAlmanacLuckListBinding> {
    /**
     * Nine names shown in the dressList grid by setupWeddingList; with 3 columns they form 3 full
     * rows, and "动土" and "搬新房" also appear in other grids, where a tap sends the same text.
     */
    private final List weddingItems = CollectionsKt.listOf("结婚", "搬新房", "安床", "合婚订婚", "理发", "开业", "出行", "动土", "搬家");
    /**
     * Created on first access through bindAdapterClicks and reused afterwards, so
     * setupWeddingList, setYiJiSelected and the tap handler all work on the same adapter instance.
     */
    private final Lazy weddingAdapter = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            OldAlmanacLuckListAdapter bindAdapterClicks;
            bindAdapterClicks = OldAlmanacLuckListActivity.bindAdapterClicks(OldAlmanacLuckListActivity.this);
            return bindAdapterClicks;
        }
    });
    /**
     * Seven names for the moveList grid; 3 columns give 3 rows, and the last row holds a single
     * cell.
     */
    private final List ritualItems = CollectionsKt.listOf("沐浴", "祈福", "安葬", "祭祀", "成人礼", "迁坟", "求子");
    private final Lazy ritualAdapter = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            OldAlmanacLuckListAdapter bindAdapterClicks;
            bindAdapterClicks = OldAlmanacLuckListActivity.bindAdapterClicks(OldAlmanacLuckListActivity.this);
            return bindAdapterClicks;
        }
    });
    /**
     * Twelve names for the goodLuckList grid, filling 4 rows of 3.
     */
    private final List renovationItems = CollectionsKt.listOf("装修", "动土", "破屋", "修造", "造仓", "补垣", "掘井", "铺路", "破土", "塞穴", "上梁", "筑堤");
    private final Lazy renovationAdapter = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            OldAlmanacLuckListAdapter bindAdapterClicks;
            bindAdapterClicks = OldAlmanacLuckListActivity.bindAdapterClicks(OldAlmanacLuckListActivity.this);
            return bindAdapterClicks;
        }
    });
    /**
     * Six names for the badLuckList grid, filling 2 rows of 3.
     */
    private final List contractItems = CollectionsKt.listOf("签订合同", "交易", "纳财", "赴任", "出货财", "开仓");
    private final Lazy contractAdapter = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            OldAlmanacLuckListAdapter bindAdapterClicks;
            bindAdapterClicks = OldAlmanacLuckListActivity.bindAdapterClicks(OldAlmanacLuckListActivity.this);
            return bindAdapterClicks;
        }
    });
    /**
     * Twenty-four names for the eatList grid, filling 8 rows of 3.
     */
    private final List dailyItems = CollectionsKt.listOf("买房", "会亲友", "房屋清洁", "打扫", "求医", "美甲浴足", "求职入学", "收养子女", "买车", "习艺", "雇庸", "买衣服", "搬新房", "诉讼", "栽种", "乘船", "纳畜", "牧养", "打鱼", "安装器具", "除虫", "伐木", "针灸", "打猎");
    private final Lazy dailyAdapter = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            OldAlmanacLuckListAdapter bindAdapterClicks;
            bindAdapterClicks = OldAlmanacLuckListActivity.bindAdapterClicks(OldAlmanacLuckListActivity.this);
            return bindAdapterClicks;
        }
    });

    /**
     * Each getter below casts its Lazy value, and the first call to a getter creates that adapter
     * and attaches its tap listener.
     */
    private final OldAlmanacLuckListAdapter getContractAdapter() {
        return (OldAlmanacLuckListAdapter) this.contractAdapter.getValue();
    }

    private final OldAlmanacLuckListAdapter getDailyAdapter() {
        return (OldAlmanacLuckListAdapter) this.dailyAdapter.getValue();
    }

    private final OldAlmanacLuckListAdapter getRenovationAdapter() {
        return (OldAlmanacLuckListAdapter) this.renovationAdapter.getValue();
    }

    private final OldAlmanacLuckListAdapter getRitualAdapter() {
        return (OldAlmanacLuckListAdapter) this.ritualAdapter.getValue();
    }

    private final OldAlmanacLuckListAdapter getWeddingAdapter() {
        return (OldAlmanacLuckListAdapter) this.weddingAdapter.getValue();
    }

    /**
     * The listener captures the adapter itself, so the tap handler reads the item list and
     * highlight flag of the grid that was tapped.
     */
    private final void bindItemClicks(final OldAlmanacLuckListAdapter oldAlmanacLuckListAdapter) {
        oldAlmanacLuckListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
                OldAlmanacLuckListActivity.bindItemClicks$lambda$1(oldAlmanacLuckListAdapter, this, baseQuickAdapter, view, i));
    }

    /**
     * Reads the tapped text from the adapter's data at position i and reads the highlight flag at
     * tap time, so the latest toggle state is sent. Example: after tvJi is tapped the flag is
     * false, and tapping "交易" in badLuckList starts OldAlmanacFilterActivity with key_luck "交易"
     * and key_is_yi false.
     */
    private static final void bindItemClicks$lambda$1(OldAlmanacLuckListAdapter oldAlmanacLuckListAdapter, OldAlmanacLuckListActivity oldAlmanacLuckListActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(oldAlmanacLuckListAdapter, "$this_setOnItemClick");
        Intrinsics.checkNotNullParameter(oldAlmanacLuckListActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        String str = (String) oldAlmanacLuckListAdapter.getData().get(i);
        Intent intent = new Intent(oldAlmanacLuckListActivity, OldAlmanacFilterActivity.class);
        intent.putExtra("key_luck", str);
        intent.putExtra("key_is_yi", oldAlmanacLuckListAdapter.getHighlighted());
        oldAlmanacLuckListActivity.startActivity(intent);
    }

    /**
     * Shared factory for all five Lazy fields: the listener is attached before the adapter is
     * returned, so no adapter reaches a RecyclerView without tap handling.
     */
    private static final OldAlmanacLuckListAdapter bindAdapterClicks(OldAlmanacLuckListActivity oldAlmanacLuckListActivity) {
        OldAlmanacLuckListAdapter oldAlmanacLuckListAdapter = new OldAlmanacLuckListAdapter();
        oldAlmanacLuckListActivity.bindItemClicks(oldAlmanacLuckListAdapter);
        return oldAlmanacLuckListAdapter;
    }

    /**
     * Fills badLuckList with the contract adapter; the adapter is attached before setList so the
     * new data is shown through an adapter the view already holds.
     */
    private final void setupContractList() {
        RecyclerView recyclerView = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).badLuckList;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Kotlin null check on the bound view; it throws if the binding returned null, before the
        // divider extension receives the view.
        Intrinsics.checkNotNull(recyclerView);
        DividerExtKt.divider(recyclerView, new Function1() {
            public final Object invoke(Object obj) {
                Unit contractAdapter$lambda$8;
                contractAdapter$lambda$8 = OldAlmanacLuckListActivity.setupContractList$lambda$8((DefaultDecoration) obj);
                return contractAdapter$lambda$8;
            }
        });
        recyclerView.setAdapter(getContractAdapter());
        getContractAdapter().setList(this.contractItems);
    }

    /**
     * All five divider lambdas apply identical settings, so changing the spacing of one grid means
     * changing all five to keep them alike.
     */
    private static final Unit setupContractList$lambda$8(DefaultDecoration defaultDecoration) {
        Intrinsics.checkNotNullParameter(defaultDecoration, "$this$divider");
        defaultDecoration.setDivider(12, true);
        defaultDecoration.setOrientation(DividerOrientation.GRID);
        return Unit.INSTANCE;
    }

    /**
     * Fills eatList with the daily adapter using the same 3-column grid and divider setup as the
     * other grids.
     */
    private final void setupDailyList() {
        RecyclerView recyclerView = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).eatList;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Intrinsics.checkNotNull(recyclerView);
        DividerExtKt.divider(recyclerView, new Function1() {
            public final Object invoke(Object obj) {
                Unit dailyAdapter$lambda$12;
                dailyAdapter$lambda$12 = OldAlmanacLuckListActivity.setupDailyList$lambda$12((DefaultDecoration) obj);
                return dailyAdapter$lambda$12;
            }
        });
        recyclerView.setAdapter(getDailyAdapter());
        getDailyAdapter().setList(this.dailyItems);
    }

    private static final Unit setupDailyList$lambda$12(DefaultDecoration defaultDecoration) {
        Intrinsics.checkNotNullParameter(defaultDecoration, "$this$divider");
        defaultDecoration.setDivider(12, true);
        defaultDecoration.setOrientation(DividerOrientation.GRID);
        return Unit.INSTANCE;
    }

    /**
     * Fills goodLuckList with the renovation adapter.
     */
    private final void setupRenovationList() {
        RecyclerView recyclerView = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).goodLuckList;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Intrinsics.checkNotNull(recyclerView);
        DividerExtKt.divider(recyclerView, new Function1() {
            public final Object invoke(Object obj) {
                Unit renovationAdapter$lambda$10;
                renovationAdapter$lambda$10 = OldAlmanacLuckListActivity.setupRenovationList$lambda$10((DefaultDecoration) obj);
                return renovationAdapter$lambda$10;
            }
        });
        recyclerView.setAdapter(getRenovationAdapter());
        getRenovationAdapter().setList(this.renovationItems);
    }

    private static final Unit setupRenovationList$lambda$10(DefaultDecoration defaultDecoration) {
        Intrinsics.checkNotNullParameter(defaultDecoration, "$this$divider");
        defaultDecoration.setDivider(12, true);
        defaultDecoration.setOrientation(DividerOrientation.GRID);
        return Unit.INSTANCE;
    }

    /**
     * Fills moveList with the ritual adapter.
     */
    private final void setupRitualList() {
        RecyclerView recyclerView = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).moveList;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Intrinsics.checkNotNull(recyclerView);
        DividerExtKt.divider(recyclerView, new Function1() {
            public final Object invoke(Object obj) {
                Unit ritualAdapter$lambda$6;
                ritualAdapter$lambda$6 = OldAlmanacLuckListActivity.setupRitualList$lambda$6((DefaultDecoration) obj);
                return ritualAdapter$lambda$6;
            }
        });
        recyclerView.setAdapter(getRitualAdapter());
        getRitualAdapter().setList(this.ritualItems);
    }

    private static final Unit setupRitualList$lambda$6(DefaultDecoration defaultDecoration) {
        Intrinsics.checkNotNullParameter(defaultDecoration, "$this$divider");
        defaultDecoration.setDivider(12, true);
        defaultDecoration.setOrientation(DividerOrientation.GRID);
        return Unit.INSTANCE;
    }

    /**
     * Fills dressList with the wedding adapter.
     */
    private final void setupWeddingList() {
        RecyclerView recyclerView = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).dressList;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Intrinsics.checkNotNull(recyclerView);
        DividerExtKt.divider(recyclerView, new Function1() {
            public final Object invoke(Object obj) {
                Unit weddingAdapter$lambda$4;
                weddingAdapter$lambda$4 = OldAlmanacLuckListActivity.setupWeddingList$lambda$4((DefaultDecoration) obj);
                return weddingAdapter$lambda$4;
            }
        });
        recyclerView.setAdapter(getWeddingAdapter());
        getWeddingAdapter().setList(this.weddingItems);
    }

    private static final Unit setupWeddingList$lambda$4(DefaultDecoration defaultDecoration) {
        Intrinsics.checkNotNullParameter(defaultDecoration, "$this$divider");
        defaultDecoration.setDivider(12, true);
        defaultDecoration.setOrientation(DividerOrientation.GRID);
        return Unit.INSTANCE;
    }

    /**
     * Selects exactly one of tvYi or tvJi, then writes the same flag into all five adapters and
     * calls notifyDataSetChanged on each, so visible cells rebind with the new state. The flag is
     * also what later taps forward as key_is_yi.
     */
    private final void setYiJiSelected(boolean z) {
        ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).tvYi.setSelected(z);
        ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).tvJi.setSelected(!z);
        getWeddingAdapter().setHighlighted(z);
        getWeddingAdapter().notifyDataSetChanged();
        getDailyAdapter().setHighlighted(z);
        getDailyAdapter().notifyDataSetChanged();
        getContractAdapter().setHighlighted(z);
        getContractAdapter().notifyDataSetChanged();
        getRenovationAdapter().setHighlighted(z);
        getRenovationAdapter().notifyDataSetChanged();
        getRitualAdapter().setHighlighted(z);
        getRitualAdapter().notifyDataSetChanged();
    }

    /**
     * Hands the base activity the view from this layout that stands in for the status bar.
     */
    @Override
    public View getStatusBarView() {
        View view = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_almanac_luck_list;
    }

    @Override
    protected void initDataObserver() {
    }

    /**
     * Order matters here: the five setup calls attach the adapters before setYiJiSelected(true)
     * runs, so the screen opens with tvYi selected and every adapter's highlight flag set to true.
     */
    @Override
    protected void initView() {
        ImageView imageView = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // Tapping the back arrow closes the screen through the debounced listener.
        ViewExtensions.setDebouncedClickListener$default(imageView, 0L, null, new Function1() {
            public final Object invoke(Object obj) {
                Unit initView$lambda$0;
                initView$lambda$0 = OldAlmanacLuckListActivity.initView$lambda$0(OldAlmanacLuckListActivity.this, (View) obj);
                return initView$lambda$0;
            }
        }, 3, null);
        // A tap on tvYi sets the toggle to true on all grids.
        TextView textView = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).tvYi;
        Intrinsics.checkNotNullExpressionValue(textView, "tvYi");
        ViewExtensions.setDebouncedClickListener$default(textView, 0L, null, new Function1() {
            public final Object invoke(Object obj) {
                Unit initView$lambda$1;
                initView$lambda$1 = OldAlmanacLuckListActivity.initView$lambda$1(OldAlmanacLuckListActivity.this, (View) obj);
                return initView$lambda$1;
            }
        }, 3, null);
        // A tap on tvJi sets the toggle to false on all grids.
        TextView textView2 = ((ActivityOldAlmanacLuckListBinding) getMDataBinding()).tvJi;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvJi");
        ViewExtensions.setDebouncedClickListener$default(textView2, 0L, null, new Function1() {
            public final Object invoke(Object obj) {
                Unit initView$lambda$2;
                initView$lambda$2 = OldAlmanacLuckListActivity.initView$lambda$2(OldAlmanacLuckListActivity.this, (View) obj);
                return initView$lambda$2;
            }
        }, 3, null);
        setupWeddingList();
        setupDailyList();
        setupContractList();
        setupRenovationList();
        setupRitualList();
        setYiJiSelected(true);
    }

    /**
     * Handler for the back arrow; it finishes the activity.
     */
    private static final Unit initView$lambda$0(OldAlmanacLuckListActivity oldAlmanacLuckListActivity, View view) {
        Intrinsics.checkNotNullParameter(oldAlmanacLuckListActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        oldAlmanacLuckListActivity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Handler for tvYi; it selects tvYi and sets the highlight flag to true on the five adapters.
     */
    private static final Unit initView$lambda$1(OldAlmanacLuckListActivity oldAlmanacLuckListActivity, View view) {
        Intrinsics.checkNotNullParameter(oldAlmanacLuckListActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        oldAlmanacLuckListActivity.setYiJiSelected(true);
        return Unit.INSTANCE;
    }

    /**
     * Handler for tvJi; it selects tvJi and sets the highlight flag to false on the five adapters.
     */
    private static final Unit initView$lambda$2(OldAlmanacLuckListActivity oldAlmanacLuckListActivity, View view) {
        Intrinsics.checkNotNullParameter(oldAlmanacLuckListActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        oldAlmanacLuckListActivity.setYiJiSelected(false);
        return Unit.INSTANCE;
    }
}
