/*
 * Keeps the unit conversion layout's back ImageView, title TextView and content FrameLayout as
 * public final fields. They are stored once, after the parent constructor records the root view
 * and the observed-field count.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUnitConvertBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    protected ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageBack
        , android.widget.TextView titleText
        , android.widget.FrameLayout contentContainer
    ) {
        // Parent setup runs first, and the three fields are then fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
    }
}
