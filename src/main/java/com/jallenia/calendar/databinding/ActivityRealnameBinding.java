/*
 * Declares five view handles of a form layout as public final fields, each assigned once in the
 * constructor from views a subclass has already located.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRealnameBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeButton tvSave;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final View vStatusBar;

    /**
     * Each argument is stored in the field of the same name. localFieldCount goes to
     * ViewDataBinding unchanged; ActivityRealnameBindingImpl passes 0 because it tracks no
     * observable fields.
     */
    protected ActivityRealnameBinding(Object component, View root, int localFieldCount,
            com.allen.library.shape.ShapeButton tvSave,
            androidx.appcompat.widget.AppCompatEditText etName,
            androidx.appcompat.widget.AppCompatImageView ivBack,
            androidx.appcompat.widget.AppCompatTextView titleText, View vStatusBar) {
        super(component, root, localFieldCount);
        this.tvSave = tvSave;
        this.etName = etName;
        this.ivBack = ivBack;
        this.titleText = titleText;
        this.vStatusBar = vStatusBar;
    }
}
