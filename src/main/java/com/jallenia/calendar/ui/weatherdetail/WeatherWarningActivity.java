/*
 * Lists weather warnings for one city in a vertical RecyclerView. initView builds the list and
 * back button, loadData reads the city code and coordinates from the intent and asks the view
 * model for warnings, and the observer hands any non-empty result to the adapter. The adapter must
 * exist before results arrive, because the observer writes to it directly.
 */
package com.jallenia.calendar.ui.weatherdetail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityWeatherWarningBinding;
import com.jallenia.calendar.ui.weatherdetail.adapter.WeatherWarningAdapter;
import com.jallenia.calendar.ui.weatherdetail.viewmodel.WeatherWarningViewModel;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.DateUtil;

/**
 * 天气预警详情界面
 */
public final class WeatherWarningActivity extends AdBaseActivity<WeatherWarningViewModel, ActivityWeatherWarningBinding> {
    
    private WeatherWarningAdapter warningAdapter;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_warning;
    }
    
    @Override
    protected void initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
            
        setupRecyclerView();
        
        // 返回按钮
        getMDataBinding().ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void loadData() {
        int cityCode = getIntent().getIntExtra("code", 0);
        String longitude = getIntent().getStringExtra("lon");
        String latitude = getIntent().getStringExtra("lat");

        // No request is made without a positive city code and both coordinates, so the list stays
        // empty in that case.
        if (cityCode <= 0 || longitude == null || latitude == null) {
            return;
        }

        getMViewModel().getWeatherWarning(
            String.valueOf(cityCode),
            longitude,
            latitude);
    }

    @Override
    protected void initDataObserver() {
        getMViewModel().getMCurrentWarningData().observe(this, warningBean -> {
            // A null or empty warning result leaves whatever the list showed before in place
            // instead of clearing it.
            if (warningBean != null && warningBean.getList().size() > 0) {
                warningAdapter.setList(warningBean.getList());
                warningAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stores today's date string on every resume through the base activity.
        setLastResumeDate(DateUtil.INSTANCE.getCurrDayString());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getMDataBinding().rvWarning.setLayoutManager(manager);

        // The adapter starts with no data and gets its list only from the warning observer.
        warningAdapter = new WeatherWarningAdapter(R.layout.item_weather_warning, null);
        getMDataBinding().rvWarning.setAdapter(warningAdapter);
    }
}
