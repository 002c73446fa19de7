/*
 * A view model over RestrictionRuleState that keeps two default-locale date formatters, one dotted
 * year-month-day pattern and one month-day pattern, and a MutableLiveData also held as a read-only
 * LiveData for observers.
 */
package com.ralterix.android.tools.widget.traffic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.RestrictionRuleState;

public final class RestrictionRulesViewModel extends BaseViewModel<RestrictionRuleState> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    private final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    private final MutableLiveData mutableLiveData = new MutableLiveData<>();
    private final LiveData liveData = mutableLiveData;

}
