/*
 * Holds the six views of the time-avoid details layout as public final fields that screen code
 * reads directly. The subclass decides which mapped view goes into each parameter. This
 * constructor only stores them, after the parent has recorded the root and the field count, and
 * the fields never change afterwards.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimeAvoidDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTimeAvoid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View vStatusBar;
    protected ActivityTimeAvoidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView imageAdd
        , androidx.appcompat.widget.AppCompatImageView ivShare
        , androidx.recyclerview.widget.RecyclerView rvTimeAvoid
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.view.View vStatusBar
    ) {
        // The parent is constructed first and keeps the root view and tracking for
        // _localFieldCount observed fields. The view fields are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.imageAdd = imageAdd;
        this.ivShare = ivShare;
        this.rvTimeAvoid = rvTimeAvoid;
        this.titleText = titleText;
        this.vStatusBar = vStatusBar;
    }
}
