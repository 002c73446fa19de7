/*
 * Holds the weather layout's four views as public final fields: a FrameLayout, an AppCompat image,
 * an AppCompat text view and a plain View. The constructor stores them once, after the parent
 * records the root and the observed-field count.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final android.view.View vStatusBar;
    protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , android.view.View vStatusBar
    ) {
        // The subclass picks which mapped view fills each parameter, and this constructor only
        // stores them after the parent's setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.textTitle = textTitle;
        this.vStatusBar = vStatusBar;
    }
}
