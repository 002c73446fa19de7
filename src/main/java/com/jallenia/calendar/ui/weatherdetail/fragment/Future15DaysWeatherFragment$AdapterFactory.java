package com.jallenia.calendar.ui.weatherdetail.fragment;

import com.jallenia.calendar.ui.weatherdetail.adapter.Future15DaysWeatherAdapter;

import java.util.ArrayList;

import unnamed.K5b1JLfo;
import unnamed.mg8lotv;

final class Future15DaysWeatherFragment$AdapterFactory extends mg8lotv implements K5b1JLfo {
    public static final Future15DaysWeatherFragment$AdapterFactory INSTANCE = new Future15DaysWeatherFragment$AdapterFactory();

    @Override
    public final Future15DaysWeatherAdapter invoke() {
        return new Future15DaysWeatherAdapter(new ArrayList());
    }

    Future15DaysWeatherFragment$AdapterFactory() {
        super(0);
    }
}
