package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id'd views of this layout. Each field is final and set once by the subclass
 * constructor.
 */
public abstract class ActivityRealnameBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeButton submitButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final View divider;

    /**
     * The parameter order must match the argument order in the implementing constructor.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityRealnameBinding(Object component, View root, int localFieldCount,
            com.allen.library.shape.ShapeButton submitButton,
            androidx.appcompat.widget.AppCompatEditText inputEdit,
            androidx.appcompat.widget.AppCompatImageView imageView,
            androidx.appcompat.widget.AppCompatTextView titleText, View divider) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.imageView = imageView;
        this.titleText = titleText;
        this.divider = divider;
    }
}
