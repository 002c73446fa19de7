/*
 * Declares ten view handles for a form layout as public final fields: a ShapeButton, three
 * AppCompatEditText fields, an AppCompatImageView, four AppCompatTextView labels and a plain View.
 * The constructor stores each one once.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeButton submitButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText passwordEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView eyeImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sendCodeText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agreementText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView forgotText;

    /**
     * Typed only as View. The subclass fills it from slot 1, the same R.id.VCZ entry that
     * ActivityRealnameBindingImpl uses for vStatusBar.
     */
    @NonNull
    public final View dividerView;

    /**
     * Arguments are assigned in declaration order. The three edit fields share one type and the
     * four text views share another, so passing two of them swapped still compiles and mismatches
     * fields such as phoneEdit and passwordEdit.
     */
    protected ActivityRegisterBinding(Object component, View root, int localFieldCount,
            com.allen.library.shape.ShapeButton submitButton,
            androidx.appcompat.widget.AppCompatEditText phoneEdit,
            androidx.appcompat.widget.AppCompatEditText passwordEdit,
            androidx.appcompat.widget.AppCompatEditText codeEdit,
            androidx.appcompat.widget.AppCompatImageView eyeImage,
            androidx.appcompat.widget.AppCompatTextView sendCodeText,
            androidx.appcompat.widget.AppCompatTextView loginText,
            androidx.appcompat.widget.AppCompatTextView agreementText,
            androidx.appcompat.widget.AppCompatTextView forgotText, View dividerView) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.codeEdit = codeEdit;
        this.eyeImage = eyeImage;
        this.sendCodeText = sendCodeText;
        this.loginText = loginText;
        this.agreementText = agreementText;
        this.forgotText = forgotText;
        this.dividerView = dividerView;
    }
}
