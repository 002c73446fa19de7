package com.jallenia.base.data.bean;

import androidx.annotation.Keep;

/**
 * One point of ChartView: its position on the view and its label.
 */
@Keep
public class ChartDataBean {
    public float x;
    public float y;
    public String text;

    /**
     * Only x has a getter; y and text are read as fields.
     */
    public float getX() {
        return x;
    }
}
