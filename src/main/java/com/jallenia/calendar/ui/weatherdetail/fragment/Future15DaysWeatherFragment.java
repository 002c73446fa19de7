/*
 * Shows one city's 15-day forecast as a horizontal list. initView reads the "city" and "data"
 * fragment arguments, sets the title and makes the back arrow finish the host activity. It then
 * calls setupRecyclerView, which attaches the adapter and, when a WeatherHomeBean arrived, hands
 * it the chart line bounds and the daily list. lazyLoadData is kept separate and only loads an ad
 * into the ad frame. The adapter is created on the first getAdapter call and shared by every later
 * call.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.FragmentFuture15DaysWeatherBinding;
import com.jallenia.calendar.ui.weatherdetail.adapter.Future15DaysWeatherAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;

import unnamed.AdLoaderHelper;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import unnamed.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

/**
 * 15日天气
 */
public final class Future15DaysWeatherFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentFuture15DaysWeatherBinding> {

    /**
     * Kotlin's lazy builds the adapter once, on the first getValue call, and returns the same
     * instance afterwards; the default mode synchronizes that first creation.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(Future15DaysWeatherFragment$AdapterFactory.INSTANCE);

    /**
     * Null until initView reads the "data" argument, and stays null when that argument is missing
     * or not a WeatherHomeBean; the list then keeps its empty backing list.
     */
    private WeatherHomeBean weatherHome;

    /**
     * Uses a left-to-right horizontal layout (not reversed), so the days scroll sideways.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView = getMDataBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        // Only matters when this list is nested inside another RecyclerView, where up to 7 items
        // are prefetched as it scrolls into view.
        layoutManager.setInitialPrefetchItemCount(7);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getAdapter());

        // All four high/low line bounds and the daily list come from the same bean. When
        // weatherHome is null, none of them are set.
        if (weatherHome != null) {
            getAdapter().setHighLineMax(weatherHome.getMaxTop());
            getAdapter().setHighLineMin(weatherHome.getMinTop());
            getAdapter().setLowLineMax(weatherHome.getMaxBottom());
            getAdapter().setLowLineMin(weatherHome.getMinBottom());
            getAdapter().setNewInstance(weatherHome.getWeatherDailyList());
            getAdapter().notifyItemInserted(0);
        }

    }

    private final Future15DaysWeatherAdapter getAdapter() {
        return (Future15DaysWeatherAdapter) adapter$delegate.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_future_15_days_weather;
    }


    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        ImageView mustBackAny = getMDataBinding().mustBackAny;
        Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");

        // The back arrow closes the whole host activity rather than popping this fragment.
        ViewExtensions.setDebouncedClickListener$default(mustBackAny, 0L, null, new Function1() {
            @Override
            public Object invoke(Object v) {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                requireActivity().finish();
            }
        }, 1, null);

        // Falls back to "" when there are no arguments or no "city" string. For example, with city
        // "X" the title becomes "X未来15日天气".
        String city = "";
        if (getArguments() != null) {
            city = getArguments().getString("city");
        }
        if (city == null) {
            city = "";
        }

        Serializable data = null;
        if (getArguments() != null) {
            data = getArguments().getSerializable("data");
        }

        // instanceof is false for null as well, so a missing "data" argument leaves weatherHome
        // null.
        weatherHome = data instanceof WeatherHomeBean ? (WeatherHomeBean) data : null;

        // weatherHome must be assigned before the following setupRecyclerView call, because that
        // method reads the field to fill the adapter.
        getMDataBinding().tvTitle.setText(city + "未来15日天气");


        //创建adapter
        setupRecyclerView();
    }

    /**
     * There is nothing to observe; all data reaches this screen through the fragment arguments.
     */
    @Override
    protected void initDataObserver() {
    }

    /**
     * The ad is requested here instead of in initView, so BaseLazyFragment decides when the ad
     * load happens.
     */
    @Override
    public void lazyLoadData() {
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        FrameLayout frameLayout = getMDataBinding().mustAdFl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdLoaderHelper.loadAd(fragmentActivity, frameLayout);
    }

}
