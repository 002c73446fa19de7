package com.jallenia.calendar.ui.weatherdetail.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.calendar.R$layout;
import com.jallenia.calendar.databinding.FragmentFuture15DaysWeatherBinding;
import com.jallenia.calendar.ui.weatherdetail.adapter.Future15DaysWeatherAdapter;
import com.gyf.immersionbar.HQKq;

import java.io.Serializable;

import unnamed.AdLoaderHelper;
import unnamed.B7Xbssws4C;
import unnamed.K5b1JLfo;
import unnamed.MiQzrmZ;
import unnamed.VP38m9v;
import unnamed.ViewClickKt;
import unnamed.lyu;

/**
 * 15日天气
 */
public final class Future15DaysWeatherFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentFuture15DaysWeatherBinding> {

    private final MiQzrmZ adapter$delegate = B7Xbssws4C.YiRepOB5(Future15DaysWeatherFragment$AdapterFactory.INSTANCE);

    private WeatherHomeBean weatherHome;

    private final void setupRecyclerView() {
        RecyclerView recyclerView = getMDataBinding().recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(7);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getAdapter());

        if (weatherHome != null) {
            getAdapter().setMaxTop(weatherHome.getMaxTop());
            getAdapter().setMinTop(weatherHome.getMinTop());
            getAdapter().setMaxBottom(weatherHome.getMaxBottom());
            getAdapter().setMinBottom(weatherHome.getMinBottom());
            getAdapter().setNewInstance(weatherHome.getWeatherDailyList());
            getAdapter().notifyItemInserted(0);
        }

    }

    private final Future15DaysWeatherAdapter getAdapter() {
        return (Future15DaysWeatherAdapter) adapter$delegate.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R$layout.fragment_future15_days_weather;
    }


    @Override
    protected void initView() {
        HQKq.lptOujPdig(this)
                .sfpMbMppT(false)
                .as();

        ImageView mustBackAny = getMDataBinding().mustBackAny;
        lyu.zLRKxq(mustBackAny, "mustBackAny");

        ViewClickKt.setClickListener(mustBackAny, null, new K5b1JLfo() {
            @Override
            public Object invoke() {
                invoke_2();
                return VP38m9v.YiRepOB5;
            }

            public final void invoke_2() {
                requireActivity().finish();
            }
        }, 1, null);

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

        weatherHome = data instanceof WeatherHomeBean ? (WeatherHomeBean) data : null;

        getMDataBinding().tvTitle.setText(city + "未来15日天气");


        //创建adapter
        setupRecyclerView();
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    public void lazyLoadData() {
        FragmentActivity fragmentActivity = requireActivity();
        lyu.zLRKxq(fragmentActivity, "requireActivity(...)");
        FrameLayout frameLayout = getMDataBinding().mustAdFl;
        lyu.zLRKxq(frameLayout, "mustAdFl");
        AdLoaderHelper.loadAd(fragmentActivity, frameLayout, null, null, null, 28, null);
    }

}
