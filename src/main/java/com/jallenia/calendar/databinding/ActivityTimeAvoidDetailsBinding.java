package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the time-avoid details layout. Every field is final and set once here, so the
 * subclass must pass each view in this exact parameter order.
 */
public abstract class ActivityTimeAvoidDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSettings;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View divider;
    protected ActivityTimeAvoidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageClose
        , androidx.appcompat.widget.AppCompatImageView imageAdd
        , androidx.appcompat.widget.AppCompatImageView imageSettings
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.view.View divider
    ) {
        // _localFieldCount tells the base how many observed fields to track. The subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.imageAdd = imageAdd;
        this.imageSettings = imageSettings;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.divider = divider;
    }
}
