/*
 * Reports itself as focused at all times, so TextView features that run only while focused, such
 * as marquee scrolling, stay active.
 */
package com.jallenia.calendar.weight;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    private int marqueeNum;
    public void setMarqueeNum(int num){
        this.marqueeNum=num;
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    protected MyTextView(Context context) {
        super(context);
    }
}
