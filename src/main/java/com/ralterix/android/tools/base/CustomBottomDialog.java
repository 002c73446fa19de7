/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, that holds one content
 * view inside a container from its own layout. The constructor sets that layout, applies a window
 * style, then sets gravity and width. inflateContent then inflates a layout against the lazily
 * looked-up container, and addContent records the view and attaches it.
 */
package com.ralterix.android.tools.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayMetricsHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public  final class CustomBottomDialog extends CustomBaseDialog {

    /**
     * The lookup is deferred to the first getContainer call, which comes after the constructor's
     * setContentView, so findViewById can find the container.
     */
    private final Lazy containerLazy = LazyKt.lazy(new Function0() {
        @Override
        public final ViewGroup invoke() {
            return (ViewGroup) findViewById(R.id.content_container);
        }
    });

    private final ViewGroup getContainer() {
        return (ViewGroup) containerLazy.getValue();
    }

    /**
     * Inflating with attachToRoot false gives the root layout params built for the container,
     * while addContent does the single addView; a second call adds another view and getContentView
     * returns the latest.
     */
    public final void inflateContent(@LayoutRes int layoutId) {
        addContent(LayoutInflater.from(getContext()).inflate(layoutId, getContainer(), false));
    }

    private View contentView;

    /** The view added by inflateContent, or null before that. */
    public final View getContentView() {
        return contentView;
    }

    /**
     * If the container is not found, contentView is still stored but nothing is shown.
     */
    private final void addContent(View content) {
        contentView = content;
        ViewGroup container = getContainer();
        if (container != null) {
            container.addView(content);
        }
    }


    /**
     * Default-argument bridge: when bit 2 of mask is set the theme was omitted, so
     * BottomDialogTheme replaces the passed value.
     */
    public CustomBottomDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? R.style.BottomDialogTheme : themeResId);
    }

    public CustomBottomDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Intrinsics.checkNotNullParameter(context, "context");


        setContentView(R.layout.dialog_custom_bottom);
        applyWindowStyle(WindowStyle.Factory.create());

        setGravity(Gravity.BOTTOM);
        setWidth(DisplayMetricsHelper.INSTANCE.getScreenWidth(context));
    }
}
