// Stand-in for Android-PickerView's time-picker listener (not served here): gets the chosen date
// when the picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
