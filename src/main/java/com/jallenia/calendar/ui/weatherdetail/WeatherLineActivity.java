/*
 * Hosts the weather line fragment for one city. initView reads the city name, code and coordinates
 * from the intent, builds the fragment from them and places it in the layout's container. The
 * activity itself observes no data; the fragment receives everything it needs as its arguments.
 */
package com.jallenia.calendar.ui.weatherdetail;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityWeatherLineBinding;
import com.jallenia.calendar.ui.weatherdetail.fragment.WeatherLineFragment;

/**
 * 承载 WeatherLineFragment 的天气页面
 */
public final class WeatherLineActivity extends AdBaseActivity<BaseViewModel<?>, ActivityWeatherLineBinding> {


    // 参数
    private int cityCode;
    private String cityName = "";
    private String longitude = "";  // 经度
    private String latitude = "";   // 纬度
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_line;
    }
    
    @Override
    protected void initView() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so the fragment always gets non-null strings. A missing code defaults to 0.
        cityName = String.valueOf(getIntent().getStringExtra("city"));
        longitude = String.valueOf(getIntent().getStringExtra("lon"));
        latitude = String.valueOf(getIntent().getStringExtra("lat"));
        cityCode = getIntent().getIntExtra("code", 0);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        WeatherLineFragment fragment = WeatherLineFragment.WeatherLineFactory.newInstance(cityName, cityCode, longitude, latitude);
        // replace removes any fragment already in the container, so the container never holds more
        // than this one instance.
        fragmentTransaction.replace(R.id.fl_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    public boolean shouldLoadInsertAd() {
        return true;
    }
}
