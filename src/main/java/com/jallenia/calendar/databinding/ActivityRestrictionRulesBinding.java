/*
 * Declares sixteen view handles for a rules layout as public final fields. They are a
 * ShapeFrameLayout and a ShapeConstraintLayout container, three AppCompatImageView icons, two
 * LinearLayouts, eight AppCompatTextView texts and a plain View. The constructor assigns each
 * field once, so a binding's handles never change.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityRestrictionRulesBinding extends ViewDataBinding {

    @NonNull
    public final ShapeFrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView helpIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ShapeConstraintLayout rulesContainer;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * ruleOneText through ruleSixText are six separate fields in declaration order rather than an
     * array, so code that fills the rules must address each one by name.
     */
    @NonNull
    public final AppCompatTextView ruleOneText;

    @NonNull
    public final AppCompatTextView ruleTwoText;

    @NonNull
    public final AppCompatTextView ruleThreeText;

    @NonNull
    public final AppCompatTextView ruleFourText;

    @NonNull
    public final AppCompatTextView ruleFiveText;

    @NonNull
    public final AppCompatTextView ruleSixText;

    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * Typed only as View, so widget methods beyond View's need a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * A subclass must pass the views in this order. There are eight AppCompatTextView parameters,
     * so swapping two, such as ruleTwoText and ruleThreeText, compiles but leaves each field
     * holding the other's view.
     */
    protected ActivityRestrictionRulesBinding(Object component, View root, int localFieldCount,
            ShapeFrameLayout frameContainer, AppCompatImageView backIcon,
            AppCompatImageView helpIcon, AppCompatImageView closeIcon, LinearLayout firstLayout,
            LinearLayout secondLayout, ShapeConstraintLayout rulesContainer,
            AppCompatTextView titleText, AppCompatTextView ruleOneText, AppCompatTextView ruleTwoText,
            AppCompatTextView ruleThreeText, AppCompatTextView ruleFourText,
            AppCompatTextView ruleFiveText, AppCompatTextView ruleSixText,
            AppCompatTextView confirmText, View dividerView) {
        super(component, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.closeIcon = closeIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rulesContainer = rulesContainer;
        this.titleText = titleText;
        this.ruleOneText = ruleOneText;
        this.ruleTwoText = ruleTwoText;
        this.ruleThreeText = ruleThreeText;
        this.ruleFourText = ruleFourText;
        this.ruleFiveText = ruleFiveText;
        this.ruleSixText = ruleSixText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }
}
