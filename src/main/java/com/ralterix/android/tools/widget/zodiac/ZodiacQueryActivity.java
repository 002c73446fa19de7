/*
 * Shows the twelve zodiac animals in a grid, lets the user pick one, and opens the query result
 * screen for the chosen name. A boolean dark-mode extra, stored under the key "textview", is read
 * lazily from the launching intent. It decides the icon set, the grid column count (6 or 4) and
 * the spacing. The item list, the adapter and the dark-mode flag are all lazy and are first forced
 * inside initView. The Companion builds the launch intent, and item clicks, the query button and
 * the reset button all work through the adapter's selected position.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * 十二生肖查询页面
 */
public final class ZodiacQueryActivity extends BaseLibActivity<BaseViewModel<?>> {
    
    /**
     * 伴生对象，用于启动页面
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
        }

        // 按掩码位为未传入的参数填充默认值
        public static void startActivityWithDefaults(ZodiacQueryActivity.Companion companion, Context context, Integer layoutResId, int gotoType, boolean darkId, boolean darkMode, int mask, Object marker) {
            // Each set bit replaces one argument with its default. For example, mask 6 with
            // gotoType 3 gives layoutResId null and gotoType 0, while darkId and darkMode pass
            // through unchanged. Bit 1 is never checked, so context is always used as given.
            if ((mask & 2) != 0) {
                layoutResId = null;
            }
            if ((mask & 4) != 0) {
                gotoType = 0;
            }
            if ((mask & 8) != 0) {
                darkId = true;
            }
            if ((mask & 16) != 0) {
                darkMode = false;
            }
            companion.startActivity(context, layoutResId, gotoType, darkId, darkMode);
        }

        /**
         * The key is shared by startActivity and the darkMode lazy in the activity, so the writer
         * and the reader of the dark-mode extra always agree on it.
         */
        public final String getTextKey() {
            return ZodiacQueryActivity.getTextKey();
        }

        /**
         * Of the extras written here, this class reads back only the one under textKey, with false
         * when absent. The layout id is put only when non-null, so a null leaves the extra missing
         * rather than storing a sentinel value.
         */
        public final void startActivity(Context context, @LayoutRes Integer layoutResId, int gotoType, boolean darkId, boolean darkMode) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ZodiacQueryActivity.class);
            if (layoutResId != null) {
                intent.putExtra("layoutResID", layoutResId.intValue());
            }
            intent.putExtra("GOTO_TYPE", gotoType);
            intent.putExtra(getTextKey(), darkMode);
            intent.putExtra("darkID", darkId);
            context.startActivity(intent);
        }
    }
    
    /**
     * 生肖数据类
     */
    public static final class ZodiacItem {
        /**
         * Display name; it is also the value handed to the result screen when the item is
         * selected.
         */
        private final String name;

        private final int iconRes;

        /**
         * The icon shown when the item is selected. Dark-mode items set it to a mipmap, and
         * light-mode items get Integer 0 through the mask constructor.
         */
        private final Integer selectedIconRes;
        /**
         * When bit 4 of mask is set, selectedIconRes is replaced by 0. The light-mode items pass
         * null with mask 4, so they end up holding 0, not null.
         */
        public ZodiacItem(String name, int iconRes, Integer selectedIconRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(name, iconRes, (mask & 4) != 0 ? Integer.valueOf(0) : selectedIconRes);
        }

        public final String getName() {
            return this.name;
        }
        public final Integer getSelectedIconRes() {
            return this.selectedIconRes;
        }
        public final int getIconRes() {
            return this.iconRes;
        }

        public ZodiacItem(String name, int iconRes, Integer selectedIconRes) {
            // The name must be non-null, and a null throws here. The icon fields are stored
            // unchecked.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
        }
    }
    /**
     * This single instance backs the static launch helpers used by other screens.
     */
    public static final ZodiacQueryActivity.Companion Companion = new ZodiacQueryActivity.Companion((DefaultConstructorMarker) null);
    /**
     * Built on first access. Both branches give twelve items in the same order, rat through pig,
     * so a grid position names the same animal in either mode. Only the dark branch carries
     * distinct selected-state icons.
     */
    private final Lazy zodiacItems$delegate = LazyKt.lazy(new Function0<ArrayList<ZodiacQueryActivity.ZodiacItem>>() {
        @Override
        public final ArrayList<ZodiacQueryActivity.ZodiacItem> invoke() {
            return ZodiacQueryActivity.isDarkModeOf(ZodiacQueryActivity.this)
                    ? CollectionsKt.arrayListOf(new ZodiacQueryActivity.ZodiacItem[]{new ZodiacQueryActivity.ZodiacItem("鼠", R.mipmap.ic_zodiac_rat_dark, Integer.valueOf(R.mipmap.ic_zodiac_rat_dark_selected)), new ZodiacQueryActivity.ZodiacItem("牛", R.mipmap.ic_zodiac_ox_dark, Integer.valueOf(R.mipmap.ic_zodiac_ox_dark_selected)), new ZodiacQueryActivity.ZodiacItem("虎", R.mipmap.ic_zodiac_tiger_dark, Integer.valueOf(R.mipmap.ic_zodiac_tiger_dark_selected)), new ZodiacQueryActivity.ZodiacItem("兔", R.mipmap.ic_zodiac_rabbit_dark, Integer.valueOf(R.mipmap.ic_zodiac_rabbit_dark_selected)), new ZodiacQueryActivity.ZodiacItem("龙", R.mipmap.ic_zodiac_dragon_dark, Integer.valueOf(R.mipmap.ic_zodiac_dragon_dark_selected)), new ZodiacQueryActivity.ZodiacItem("蛇", R.mipmap.ic_zodiac_snake_dark, Integer.valueOf(R.mipmap.ic_zodiac_snake_dark_selected)), new ZodiacQueryActivity.ZodiacItem("马", R.mipmap.ic_zodiac_horse_dark, Integer.valueOf(R.mipmap.ic_zodiac_horse_dark_selected)), new ZodiacQueryActivity.ZodiacItem("羊", R.mipmap.ic_zodiac_goat_dark, Integer.valueOf(R.mipmap.ic_zodiac_goat_dark_selected)), new ZodiacQueryActivity.ZodiacItem("猴", R.mipmap.ic_zodiac_monkey_dark, Integer.valueOf(R.mipmap.ic_zodiac_monkey_dark_selected)), new ZodiacQueryActivity.ZodiacItem("鸡", R.mipmap.ic_zodiac_rooster_dark, Integer.valueOf(R.mipmap.ic_zodiac_rooster_dark_selected)), new ZodiacQueryActivity.ZodiacItem("狗", R.mipmap.ic_zodiac_dog_dark, Integer.valueOf(R.mipmap.ic_zodiac_dog_dark_selected)), new ZodiacQueryActivity.ZodiacItem("猪", R.mipmap.ic_zodiac_pig_dark, Integer.valueOf(R.mipmap.ic_zodiac_pig_dark_selected))})
                    : CollectionsKt.arrayListOf(new ZodiacQueryActivity.ZodiacItem[]{new ZodiacQueryActivity.ZodiacItem("鼠", R.drawable.ic_zodiac_rat, null, 4, null), new ZodiacQueryActivity.ZodiacItem("牛", R.drawable.ic_zodiac_ox, null, 4, null), new ZodiacQueryActivity.ZodiacItem("虎", R.drawable.ic_zodiac_tiger, null, 4, null), new ZodiacQueryActivity.ZodiacItem("兔", R.drawable.ic_zodiac_rabbit, null, 4, null), new ZodiacQueryActivity.ZodiacItem("龙", R.drawable.ic_zodiac_dragon, null, 4, null), new ZodiacQueryActivity.ZodiacItem("蛇", R.drawable.ic_zodiac_snake, null, 4, null), new ZodiacQueryActivity.ZodiacItem("马", R.drawable.ic_zodiac_horse, null, 4, null), new ZodiacQueryActivity.ZodiacItem("羊", R.drawable.ic_zodiac_goat, null, 4, null), new ZodiacQueryActivity.ZodiacItem("猴", R.drawable.ic_zodiac_monkey, null, 4, null), new ZodiacQueryActivity.ZodiacItem("鸡", R.drawable.ic_zodiac_rooster, null, 4, null), new ZodiacQueryActivity.ZodiacItem("狗", R.drawable.ic_zodiac_dog, null, 4, null), new ZodiacQueryActivity.ZodiacItem("猪", R.drawable.ic_zodiac_pig, null, 4, null)});
        }
    });
    /**
     * The adapter takes the dark flag and the same list instance as the activity. Its first access
     * therefore also forces the zodiacItems and darkMode lazies.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(new Function0<ZodiacAdapter>() {
        @Override
        public final ZodiacAdapter invoke() {
            return new ZodiacAdapter(ZodiacQueryActivity.isDarkModeOf(ZodiacQueryActivity.this), ZodiacQueryActivity.zodiacItemsOf(ZodiacQueryActivity.this));
        }
    });
    
    private View ivBack;
    private RecyclerView rvZodiac;
    private View zodiacQuery;
    private View zodiacReset;
    
    /**
     * 获取Adapter
     */
    private ZodiacAdapter getAdapter() {
        return (ZodiacAdapter) adapter$delegate.getValue();
    }

    public static final ArrayList<ZodiacQueryActivity.ZodiacItem> zodiacItemsOf(ZodiacQueryActivity activity) {
        return activity.getZodiacItems();
    }
        
    /**
     * 获取生肖列表
     */
    private ArrayList<ZodiacQueryActivity.ZodiacItem> getZodiacItems() {
        return (ArrayList) zodiacItems$delegate.getValue();
    }

    /**
     * A click only records the position in the adapter. The query button later reads the selection
     * back as a name through getSelectedName.
     */
    private static final void onItemClick(ZodiacQueryActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.getAdapter().setSelectedPosition(position);
    }

    public static final ZodiacAdapter adapterOf(ZodiacQueryActivity activity) {
        return activity.getAdapter();
    }

    public static final String getTextKey() {
        return textKey;
    }

    /**
     * Static accessors like this one and adapterOf let the anonymous lazies and listeners reach
     * the activity's private getters.
     */
    public static final boolean isDarkModeOf(ZodiacQueryActivity activity) {
        return activity.isDarkMode();
    }

    private static final String textKey = "textview";
    /**
     * A missing extra yields false, so an intent built without the key opens the light layout with
     * 4 columns.
     */
    private final Lazy darkMode$delegate = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
            return ZodiacQueryActivity.this.getIntent().getBooleanExtra(ZodiacQueryActivity.Companion.getTextKey(), false);
        }
    });
    @Override
    protected Class<BaseViewModel<?>> getViewModelClass() {
        // The base class needs the view model class. The raw cast is required because a generic
        // class literal like BaseViewModel<?>.class cannot be written.
        return (Class) BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zodiac_query;
    }

    @Override
    protected void initView() {
        // Applies the top bar inset and sets the status bar font darkness from the base class's
        // isStatusBarDarkFont.
        ImmersionBar.with(this).titleBar(R.id.top_bar).statusBarDarkFont(isStatusBarDarkFont()).init();
        
        ivBack = findViewById(R.id.iv_back);
        rvZodiac = findViewById(R.id.rv_zodiac);
        zodiacQuery = findViewById(R.id.zodiac_query);
        zodiacReset = findViewById(R.id.zodiac_reset);
        
        ViewExtensions.setDebouncedClickListener$default(ivBack, 0L, null, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                finish();
                return Unit.INSTANCE;
            }
        }, 1, null);
        final ZodiacQueryActivity zodiacQueryActivity = this;
        // The span count must match the count given to the divider decoration below. Both use 6 in
        // dark mode and 4 otherwise, so spacing is computed per column correctly.
        rvZodiac.setLayoutManager(new GridLayoutManager(zodiacQueryActivity, zodiacQueryActivity.isDarkMode() ? 6 : 4));
        final RecyclerView recyclerView = rvZodiac;
        // The dimension values are in pixels and are truncated to int. Dark and light mode read
        // separate horizontal and vertical spacing resources.
        rvZodiac.addItemDecoration(zodiacQueryActivity.isDarkMode() ? (RecyclerView.ItemDecoration) new NewGridDividerItemDecoration(6, (int) recyclerView.getResources().getDimension(R.dimen.zodiac_dark_spacing_horizontal), (int) recyclerView.getResources().getDimension(R.dimen.zodiac_dark_spacing_vertical)) : new NewGridDividerItemDecoration(4, (int) recyclerView.getResources().getDimension(R.dimen.zodiac_spacing_horizontal), (int) recyclerView.getResources().getDimension(R.dimen.zodiac_spacing_vertical)));
        final RecyclerView recyclerView2 = rvZodiac;
        // Setting the adapter here is what first builds the item list and the adapter through
        // their lazies.
        recyclerView2.setAdapter(zodiacQueryActivity.getAdapter());
        ViewExtensions.setDebouncedClickListener$default(zodiacQuery, 0L, null, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // A null or empty selected name means nothing is picked, and a toast is shown
                // instead of navigating. Otherwise the name, for example "龙", is passed to the
                // result screen.
                String selectedName = ZodiacQueryActivity.adapterOf(ZodiacQueryActivity.this).getSelectedName();
                if (selectedName == null || selectedName.length() == 0) {
                    ZodiacQueryActivity.this.showToast("请先选择生肖");
                } else {
                    ZodiacQueryResultActivity.Companion.startActivityWithDefaults(ZodiacQueryResultActivity.Companion, ZodiacQueryActivity.this, selectedName, false, 4, null);
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
        ViewExtensions.setDebouncedClickListener$default(zodiacReset, 0L, null, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // -1 is passed as the "no selection" position, after which getSelectedName is
                // expected to yield nothing and the query shows the toast.
                ZodiacQueryActivity.adapterOf(ZodiacQueryActivity.this).setSelectedPosition(-1);
                return Unit.INSTANCE;
            }
        }, 1, null);
        // Registered on the same adapter instance set on the RecyclerView, so clicks update the
        // selection that the query button reads.
        getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(zodiacQueryActivity, adapter, view, position));
    }

    @Override
    protected void initDataObserver() {
    }
    
    /**
     * 是否为深色模式
     */
    public boolean isDarkMode() {
        // The intent is read once and then cached, so later changes to the intent's extras are not
        // seen.
        return ((Boolean) darkMode$delegate.getValue()).booleanValue();
    }
}
