/*
 * Drives one step of a drill-down place picker. initVar reads the Place extra, and initView sets
 * the title and a four-column grid. loadData asks CityViewModel for children by the place id, and
 * the observer pushes each emitted list into one lazily built adapter. A tap either starts another
 * copy of this screen, or returns to EditProfileActivity and posts a ChooseCityEvent.
 */
package com.jallenia.calendar.ui.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenia.base.data.model.Place;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityNormalCityBinding;
import com.jallenia.calendar.ui.my.adapter.ChooseCityChildAdapter;
import com.jallenia.calendar.ui.my.viewmodel.CityViewModel;
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Lists the child places of the Place passed in as "Place". A level "1" or "2" place opens another copy
 * of this screen, and a level "3" place ends the choice.
 */
public final class NormalCityActivity extends AdBaseActivity<CityViewModel, ActivityNormalCityBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * CityAdapterFactory builds this on the first getValue. The grid, the observer and the click
     * handler all use this one instance, so list updates reach what is on screen.
     */
    private final Lazy cityAdapter = LazyKt.lazy(CityAdapterFactory.INSTANCE);
    /**
     * Parent place from the "Place" extra. It is null when the extra is absent, and initView and
     * loadData both allow for that.
     */
    private Place place;

    private static final void onBackClick(NormalCityActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * Static accessor for the lazy adapter; the call creates the adapter if none exists yet.
     */
    public static final ChooseCityChildAdapter adapterOf(NormalCityActivity activity) {
        return activity.getCityAdapter();
    }

    private static final void onCityItemClick(NormalCityActivity activity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getOrNull yields null for an index outside the current list, so a tap on a position no
        // longer in the data does nothing.
        Place place = (Place) CollectionsKt.getOrNull(activity.getCityAdapter().getData(), i);
        if (place == null) {
            return;
        }
        String level = place.getLevel();
        // A missing level becomes an empty string, which matches neither branch below, so a tap on
        // such an entry has no effect.
        if (level == null) {
            level = "";
        }
        // A province (level "1", the top level) or a city (level "2") opens this screen again for
        // the tapped place. Copying the current extras first keeps "Type" and other extras down
        // the chain, and the new "Place" then replaces the old one.
        if (Intrinsics.areEqual(level, "1") || Intrinsics.areEqual(level, "2")) {
            Intent intent = new Intent(activity.selfActivity(), NormalCityActivity.class);
            intent.putExtras(activity.getIntent());
            intent.putExtra("Place", place);
            activity.startActivity(intent);
            return;
        }
        if (Intrinsics.areEqual(level, "3")) {
            // Type defaults to 0 when no screen in the chain set it, and it goes into the event
            // unchanged.
            int intExtra = activity.getIntent().getIntExtra("Type", 0);
            Intent intent2 = new Intent(activity.selfActivity(), EditProfileActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent2.setFlags(603979776);
            activity.startActivity(intent2);
            // The event carries the type and the chosen level "3" place. Levels other than "1",
            // "2" or "3" reach neither branch and are ignored.
            EventBus.getDefault().post(new ChooseCityEvent(intExtra, place));
        }
    }

    private final ChooseCityChildAdapter getCityAdapter() {
        return (ChooseCityChildAdapter) cityAdapter.getValue();
    }

    @Override
    public View getStatusBarView() {
        View vStatusBar = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "vStatusBar");
        return vStatusBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_city;
    }

    @Override
    protected void initDataObserver() {
        // The observer is bound to this activity's lifecycle, and each emitted list replaces the
        // adapter's whole data set through setList.
        getMViewModel().getCityLiveData().observe(this, new CityObserver(new Function1() {
            @Override
            public Object invoke(Object object) {
                invoke((List) object);
                return Unit.INSTANCE;
            }

            public final void invoke(List cities) {
                getCityAdapter().setList(cities);
            }
        }));
    }

    @Override
    protected void initVar() {
        super.initVar();
        place = (Place) getIntent().getParcelableExtra("Place");
    }

    @Override
    protected void initView() {
        ActivityNormalCityBinding mDataBinding = getMDataBinding();
        mDataBinding.ivBack.setOnClickListener(view -> onBackClick(NormalCityActivity.this, view));
        TextView textView = mDataBinding.tvTitle;
        Place place = this.place;
        String name;
        // The title falls back to an empty string when there is no place or the place has no name.
        textView.setText((place == null || (name = place.getName()) == null) ? "" : name);
        RecyclerView view = mDataBinding.rvCity;
        // Four vertical spans give four columns.
        view.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        view.addItemDecoration(new GridDividerItemDecoration(DisplayMetricsHelper.dp2px(14), DisplayMetricsHelper.dp2px(18), 0));
        view.setAdapter(getCityAdapter());
        getCityAdapter().setOnItemClickListener((baseQuickAdapter, itemView, i) ->
                onCityItemClick(NormalCityActivity.this, baseQuickAdapter, itemView, i));
    }

    @Override
    protected void loadData() {
        super.loadData();
        CityViewModel mViewModel = getMViewModel();
        Place place = this.place;
        String str = "";
        String num;
        // Integer.valueOf(...).toString() never returns null, so only a missing place leaves the
        // request argument as the empty string. For example, id 37 gives "37".
        if (place != null && (num = Integer.valueOf(place.getId()).toString()) != null) {
            str = num;
        }
        mViewModel.doSelectCity(str);
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    public static final class Companion {
        /**
         * This constructor takes the Kotlin default-argument marker, ignores it and delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
