/*
 * Screen for choosing a female zodiac sign and a male zodiac sign from two six-column grids that
 * list the same twelve names. Each grid has its own lazily created ZodiacMatchAdapter, which
 * tracks its own selected position when an item is clicked. The query button reads the result
 * layout id from this screen's launch intent and opens ZodiacMatchResultActivity with the selected
 * male and female names. The nested Launcher builds the intent that starts this screen and decides
 * which extras it carries. initView must bind the views before it attaches adapters and listeners,
 * because each step reads fields set by the earlier ones.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class ZodiacMatchActivity extends BaseLibActivity<BaseViewModel<?>> {

    /**
     * Static entry point that other screens use to build and start the intent for this activity.
     */
    public static final ZodiacMatchActivity.Launcher Companion = new ZodiacMatchActivity.Launcher(null);

    private View backButton;

    private RecyclerView femaleRecyclerView;

    private RecyclerView maleRecyclerView;

    /**
     * A single list object is passed to both adapters, so both grids show the same twelve names in
     * the same order.
     */
    private final ArrayList zodiacNames = CollectionsKt.arrayListOf(new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"});

    private View queryView;

    /**
     * The adapters are built only on first access, through the provider classes below. Every later
     * getValue call returns that same instance, so the click listeners and the query handler all
     * work on the adapters that are attached to the grids.
     */
    private final Lazy femaleAdapter;
    private final Lazy maleAdapter;


    public ZodiacMatchActivity() {
        // Supplies the adapter for the female grid; the true flag selects the female icons.
        final class FemaleAdapterProvider extends Lambda implements Function0 {

            FemaleAdapterProvider() {
                super(0);
            }

            @Override
            public final ZodiacMatchAdapter invoke() {
                return new ZodiacMatchAdapter(ZodiacMatchActivity.this.zodiacNames, true);
            }
        }
        this.femaleAdapter = LazyKt.lazy(new FemaleAdapterProvider());
        // Supplies the adapter for the male grid; the false flag selects the male icons.
        final class MaleAdapterProvider extends Lambda implements Function0 {

            MaleAdapterProvider() {
                super(0);
            }

            @Override
            public final ZodiacMatchAdapter invoke() {
                return new ZodiacMatchAdapter(ZodiacMatchActivity.this.zodiacNames, false);
            }
        }
        this.maleAdapter = LazyKt.lazy(new MaleAdapterProvider());
    }

    private final ZodiacMatchAdapter getFemaleAdapter() {
        return (ZodiacMatchAdapter) this.femaleAdapter.getValue();
    }

    private final ZodiacMatchAdapter getMaleAdapter() {
        return (ZodiacMatchAdapter) this.maleAdapter.getValue();
    }

    @Override
    protected Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zodiac_match;
    }

    @Override
    protected void initView() {
        // The status bar text colour follows isStatusBarDarkFont, and that same value is passed on
        // to the result screen.
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).init();

        View titleBackView = findViewById(R.id.iv_title_back);
        // This throws a NullPointerException if the layout has no view with this id. The other
        // lookups below follow the same pattern.
        Intrinsics.checkNotNullExpressionValue(titleBackView, "findViewById(...)");
        this.backButton = titleBackView;

        View femaleZodiacView = findViewById(R.id.rv_female_zodiac);
        Intrinsics.checkNotNullExpressionValue(femaleZodiacView, "findViewById(...)");
        this.femaleRecyclerView = (RecyclerView) femaleZodiacView;

        View maleZodiacView = findViewById(R.id.rv_male_zodiac);
        Intrinsics.checkNotNullExpressionValue(maleZodiacView, "findViewById(...)");
        this.maleRecyclerView = (RecyclerView) maleZodiacView;

        View queryActionView = findViewById(R.id.stv_query);
        Intrinsics.checkNotNullExpressionValue(queryActionView, "findViewById(...)");
        this.queryView = queryActionView;
        // The lateinit-style check throws an UninitializedPropertyAccessException naming the view
        // if the field is still null. It passes here because the field was assigned just above.
        RecyclerView femaleRecyclerView = this.femaleRecyclerView;
        View queryTarget = null;
        if (femaleRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv_female_zodiac");
            femaleRecyclerView = null;
        }
        // With 6 columns, the 12 names fill exactly two rows.
        femaleRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        RecyclerView femaleRv = this.femaleRecyclerView;
        if (femaleRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv_female_zodiac");
            femaleRv = null;
        }
        femaleRv.setAdapter(getFemaleAdapter());
        RecyclerView maleRecyclerView = this.maleRecyclerView;
        if (maleRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv_male_zodiac");
            maleRecyclerView = null;
        }
        maleRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        RecyclerView maleRv = this.maleRecyclerView;
        if (maleRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv_male_zodiac");
            maleRv = null;
        }
        maleRv.setAdapter(getMaleAdapter());
        View view = this.backButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_title_back");
            view = null;
        }
        // Handles taps on the back button by closing this screen.
        final class BackClickHandler extends Lambda implements Function1 {

            BackClickHandler() {
                super(1);
            }

            public final void handleClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ZodiacMatchActivity.this.finish();
            }

            @Override
            public Object invoke(Object p1) {
                handleClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setDebouncedClickListener$default(view, 0L, null, new BackClickHandler(), 1, null);
        // Each grid updates only its own adapter, so the female choice and the male choice are
        // kept separately.
        getFemaleAdapter().setOnItemClickListener((adapter, itemView, position) -> getFemaleAdapter().setSelectedPosition(position));
        getMaleAdapter().setOnItemClickListener((adapter, itemView, position) -> getMaleAdapter().setSelectedPosition(position));
        View query = this.queryView;
        if (query == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stv_query");
        } else {
            queryTarget = query;
        }
        // Handles the query tap by collecting both selections and opening the result screen.
        final class QueryClickHandler extends Lambda implements Function1 {

            QueryClickHandler() {
                super(1);
            }

            public final void handleClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The id is read from the intent that started this screen; 0 is returned when the
                // extra is missing.
                int resultLayoutResID = ZodiacMatchActivity.this.getIntent().getIntExtra("resultLayoutResID", 0);
                ZodiacMatchResultActivity.Launcher launcher = ZodiacMatchResultActivity.Companion;
                BaseLibActivity activity = ZodiacMatchActivity.this;
                Integer num = Integer.valueOf(resultLayoutResID);
                // A value of 0 means no layout was given, so it is passed on as null rather than
                // as resource 0.
                if (resultLayoutResID == 0) {
                    num = null;
                }
                // The male name is passed before the female name. Each name comes from the
                // adapter's current selected position.
                launcher.startActivity(activity, num, ZodiacMatchActivity.this.isStatusBarDarkFont(), ZodiacMatchActivity.this.getMaleAdapter().getSelectedName(), ZodiacMatchActivity.this.getFemaleAdapter().getSelectedName());
            }

            @Override
            public Object invoke(Object p1) {
                handleClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setDebouncedClickListener$default(queryTarget, 0L, null, new QueryClickHandler(), 1, null);
    }

    /**
     * There is nothing to observe, because this screen uses only a plain BaseViewModel.
     */
    @Override
    protected void initDataObserver() {
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Default-argument bridge: each set bit in mask resets one argument to its default. Bit 2
         * clears layoutResID, 4 clears resultLayoutResID, 8 sets gotoType to 0 and 16 sets
         * isDarkImmersionsBar to false. For example, a mask of 6 sends both layout ids as null.
         */
        public static void startActivity$default(Launcher launcher, Context context, Integer layoutResID, Integer resultLayoutResID, int gotoType, boolean isDarkImmersionsBar, int mask, Object handler) {
            if ((mask & 2) != 0) {
                layoutResID = null;
            }
            if ((mask & 4) != 0) {
                resultLayoutResID = null;
            }
            if ((mask & 8) != 0) {
                gotoType = 0;
            }
            if ((mask & 16) != 0) {
                isDarkImmersionsBar = false;
            }
            launcher.startActivity(context, layoutResID, resultLayoutResID, gotoType, isDarkImmersionsBar);
        }

        /**
         * Null layout ids are left out of the intent entirely, so any reader falls back to its own
         * default, such as the 0 read in the query handler. GOTO_TYPE and darkID are always
         * written.
         */
        public final void startActivity(Context context, @LayoutRes Integer layoutResID, @LayoutRes Integer resultLayoutResID, int gotoType, boolean isDarkImmersionsBar) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ZodiacMatchActivity.class);
            if (layoutResID != null) {
                intent.putExtra("layoutResID", layoutResID.intValue());
            }
            if (resultLayoutResID != null) {
                intent.putExtra("resultLayoutResID", resultLayoutResID.intValue());
            }
            intent.putExtra("GOTO_TYPE", gotoType);
            intent.putExtra("darkID", isDarkImmersionsBar);
            context.startActivity(intent);
        }
    }
}
