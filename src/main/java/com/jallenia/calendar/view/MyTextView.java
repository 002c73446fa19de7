/*
 * A single-line TextView that scrolls its text as a marquee without needing focus, because it
 * always reports itself as focused.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    /**
     * -1 asks TextView to repeat the marquee indefinitely.
     */
    private int marqueeNum = -1;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    private void initMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeNum);
        setSingleLine(true);
    }

    /**
     * This only stores the number. The repeat limit was already applied in the constructor, so a
     * later call does not change the running marquee.
     */
    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
