/*
 * WheelView subclass with pass-through constructors only; the AttributeSet one lets layouts
 * inflate it.
 */
package com.jallenia.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * 滚轮选择器，布局中使用（星座配对的左右两个滚轮）；绘制与滑动由 WheelView 完成。
 */
public class MyWheelView extends WheelView {

    public MyWheelView(Context context) {
        super(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
