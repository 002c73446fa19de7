/*
 * Plain ViewPager subclass with pass-through constructors only; the AttributeSet constructor is
 * the one XML inflation calls.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 基类：MyViewPager 在它之上做高度自适应与滑动冲突处理，
 * CuteIndicator 通过 MyViewPager2.OnPageChangeListener 监听翻页。
 */
public class MyViewPager2 extends ViewPager {

    public MyViewPager2(Context context) {
        super(context);
    }

    public MyViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
