/*
 * Shows the detail screen for one life index. initVar copies the area, coordinates, index type and
 * temperature from the launching intent. loadData passes those fields to the view model, so they
 * must be filled first. initDataObserver watches the view model's live data; each emitted bean is
 * stored in detailBean and drawn by bindDetailViews. initView shows a banner ad for non-members
 * and wires the back button.
 */
package com.jallenia.calendar.ui.weatherdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jallenia.base.config.ProjectConfig;
import com.jallenia.base.data.bean.LifeIndexDetailBean;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBridge;
import com.jallenia.calendar.databinding.ActivityLifeDetailBinding;
import com.jallenia.calendar.ui.weatherdetail.adapter.LifeItemAdapter;
import com.jallenia.calendar.ui.weatherdetail.viewmodel.LifeDetailViewModel;

import unnamed.DateUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.WeatherResources;

public final class LifeDetailActivity extends AdBaseActivity<LifeDetailViewModel, ActivityLifeDetailBinding> {

    private String areaName = "";

    private String areaCode = "";

    private String longitude = "";

    private String latitude = "";

    private String lifeIndexType = "";

    private String temperature = "";

    private LifeItemAdapter indexAdapter;

    /**
     * Latest bean from the view model; it stays null until the first emission.
     */
    private LifeIndexDetailBean detailBean;

    /**
     * Fills every view from detailBean, so it can run again on each new emission.
     */
    private void bindDetailViews() {
        LifeIndexDetailBean localBean = detailBean;
        // No data yet, so there is nothing to draw.
        if (localBean == null) {
            return;
        }

        getMDataBinding().tvBrief.setText(localBean.getBrief());
        getMDataBinding().tvDetail.setText(localBean.getDetail());
        getMDataBinding().tvTitle.setText(localBean.getTitle());
        getMDataBinding().tvTips.setText(localBean.getTips());
        getMDataBinding().tvTemperature.setText(temperature);

        // The Y/T weather row appears only when the flag is exactly 1; any other value hides it.
        if (localBean.getShowYtWeather() == 1) {
            LinearLayout llYt = getMDataBinding().llYtWeather;
            llYt.setVisibility(View.VISIBLE);
            getMDataBinding().tvYDes.setText(localBean.getYSkyconDesc());
            getMDataBinding().tvYTemp.setText(localBean.getYTemp());
            getMDataBinding().tvTDes.setText(localBean.getTSkyconDesc());
            getMDataBinding().tvTTemp.setText(localBean.getTTemp());

            WeatherResources weatherResources = WeatherResources.INSTANCE;

            ImageView ivY = getMDataBinding().ivYDes;
            // Each icon is set by passing its view and the bean's sky code to WeatherResources.
            weatherResources.applyImageLevel(ivY, localBean.getYSkycon());

            ImageView ivT = getMDataBinding().ivTDes;
            weatherResources.applyImageLevel(ivT, localBean.getTSkycon());
        } else {
            LinearLayout llYt = getMDataBinding().llYtWeather;
            llYt.setVisibility(View.GONE);
        }

        // A new adapter is built on each call, replacing the previous list.
        indexAdapter = new LifeItemAdapter(R.layout.item_life_index, localBean.getIndexList());
        // Column count follows the item count: 4 items give a 2x2 grid, 1 item a single column,
        // and any other count uses 3 columns (6 items give two rows of 3).
        if (localBean.getIndexList().size() == 4) {
            getMDataBinding().rvIndex.setLayoutManager(new GridLayoutManager(this, 2));
        } else if (localBean.getIndexList().size() == 1) {
            getMDataBinding().rvIndex.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            getMDataBinding().rvIndex.setLayoutManager(new GridLayoutManager(this, 3));
        }
        getMDataBinding().rvIndex.setAdapter(indexAdapter);

        // An unrecognised index type leaves the title empty and the icon unchanged.
        String title = "";
        switch (lifeIndexType) {
            case "airing":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_airing);
                title = "晾晒";
                break;
            case "dressing":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_dressing);
                getMDataBinding().ivIcon.setBackgroundResource(R.drawable.ic_life_dressing);
                title = "穿衣";
                break;
            case "flu":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_flu);
                title = "感冒";
                break;
            case "morningSport":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_morning_sport);
                title = "晨练";
                break;
            case "travel":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_travel);
                title = "旅游";
                break;
            case "umbrella":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_umbrella);
                title = "带伞";
                break;
            case "uv":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_uv);
                title = "紫外线";
                break;
            case "fishing":
                getMDataBinding().ivIcon.setImageResource(R.drawable.ic_life_fishing);
                title = "钓鱼";
                break;
        }


        String nameTitle = "";
        // The bean's city name is used only when areaName is empty.
        if (areaName.length() > 0) {
            nameTitle = areaName;
        } else {
            nameTitle = localBean.getCityName();
        }
        getMDataBinding().tvCityTitle.setText(nameTitle + "今天" + title + "指数");
    }

    private static void finishOnClick(LifeDetailActivity activity, View view) {
        activity.finish();
    }

    /**
     * Observing with this activity as the lifecycle owner ties updates to the screen's lifecycle.
     */
    @Override
    protected void initDataObserver() {
        // Stores the received detail and refreshes the views
        final class DetailDataCallback extends Lambda implements Function1 {
            DetailDataCallback() {
                super(1);
            }

            public final void handleBean(LifeIndexDetailBean bean) {
                detailBean = bean;
                bindDetailViews();
            }

            /**
             * Bridges the untyped Function1 call to handleBean. A value that is not a
             * LifeIndexDetailBean fails the cast. Returning Unit satisfies the Kotlin function
             * contract.
             */
            @Override
            public Object invoke(Object o) {
                handleBean((LifeIndexDetailBean) o);
                return Unit.INSTANCE;
            }
        }
        ((LifeDetailViewModel) getMViewModel()).getLifeDetailData().observe(this, new LifeDetailObserver(new DetailDataCallback()));
    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_detail;
    }

    @Override
    protected void initVar() {
        // String.valueOf turns a missing extra into the text "null", so none of these fields is
        // ever null.
        areaName = String.valueOf(getIntent().getStringExtra("areaName"));
        areaCode = String.valueOf(getIntent().getStringExtra("code"));
        longitude = String.valueOf(getIntent().getStringExtra("lon"));
        latitude = String.valueOf(getIntent().getStringExtra("lat"));
        lifeIndexType = String.valueOf(getIntent().getStringExtra("lifeIndexType"));
        temperature = String.valueOf(getIntent().getStringExtra("tem"));
    }

    @Override
    protected void initView() {
        // Members get the ad container hidden instead of a banner.
        if (ProjectConfig.INSTANCE.getConfig().isNotMember()) {
            getMDataBinding().llAdContent.setVisibility(View.VISIBLE);
            LinearLayout llAdContent = getMDataBinding().llAdContent;
            // mask 14: the three optional arguments take their default values
            AdBridge.DefaultImpls.startBannerAd(this, llAdContent, null, null, null, 14, null);
        }else{
            getMDataBinding().llAdContent.setVisibility(View.GONE);
        }

        getMDataBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finishOnClick(LifeDetailActivity.this, view);
            }
        });
    }

    /**
     * Only starts the request; the result comes back through the live data observed in
     * initDataObserver.
     */
    @Override
    protected void loadData() {
        ((LifeDetailViewModel) getMViewModel()).lifeIndexDetail(areaCode, longitude, latitude, lifeIndexType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume records the current date through the base class.
        setLastResumeDate(DateUtil.INSTANCE.getCurrentDate());
    }


}
