// Stand-in for AndroidPicker WheelPicker's OptionWheelLayout (JitPack only, not served here): one
// wheel of options, shown with the platform NumberPicker; reports the option the user turns to.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final NumberPicker wheelView;
    private List<?> data = new ArrayList<>();
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The wheel is the platform NumberPicker, so getWheelView returns it, and its listener
        // fires for each value the picker passes while scrolling. AndroidPicker's
        // OptionWheelLayout holds its own OptionWheelView instead.
        wheelView = new NumberPicker(context);
        wheelView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onOptionSelectedListener != null && newVal < data.size()) {
                onOptionSelectedListener.onOptionSelected(newVal, data.get(newVal));
            }
        });
        addView(wheelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] labels = new String[Math.max(1, this.data.size())];
        labels[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            labels[i] = String.valueOf(this.data.get(i));
        }
        wheelView.setDisplayedValues(null);
        wheelView.setMinValue(0);
        wheelView.setMaxValue(labels.length - 1);
        wheelView.setDisplayedValues(labels);
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position <= wheelView.getMaxValue()) {
            wheelView.setValue(position);
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.onOptionSelectedListener = listener;
    }

    public NumberPicker getWheelView() {
        return wheelView;
    }
}
