/*
 * Holds nine views of the today-in-history layout as public final fields. These are two AppCompat
 * images, a plain ImageView, a RecyclerView, four AppCompat text views and a plain View. The
 * constructor stores whichever views the subclass maps into each parameter, after the parent
 * records the root view and how many observed fields it tracks. The fields never change after
 * construction, so screen code can keep references to them.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTodayInHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weekText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final android.view.View divider;
    protected ActivityTodayInHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageBack
        , android.widget.ImageView imageIcon
        , androidx.appcompat.widget.AppCompatImageView imageShare
        , androidx.recyclerview.widget.RecyclerView recyclerHistory
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView weekText
        , androidx.appcompat.widget.AppCompatTextView contentText
        , android.view.View divider
    ) {
        // The parent is constructed first, so it already holds the root and the observed-field
        // count before the nine view fields are assigned. The parameter order here is the order
        // the subclass must follow when it casts array slots into this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageIcon = imageIcon;
        this.imageShare = imageShare;
        this.recyclerHistory = recyclerHistory;
        this.titleText = titleText;
        this.dateText = dateText;
        this.weekText = weekText;
        this.contentText = contentText;
        this.divider = divider;
    }
}
