/*
 * Click callback that, given the clicked view, switches a ViewPager2 to the page index captured at
 * construction; invoke adapts it to the Function1 shape and returns Unit.
 */
package com.jallenia.calendar.extension;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * description ：点击标题时切换到对应页
 */
final class IndexClickListener extends Lambda implements Function1 {
    final ViewPager2 $viewPager;
    final int $index;

    IndexClickListener(ViewPager2 $viewPager, int $index) {
        super(1);
        this.$viewPager = $viewPager;
        this.$index = $index;
    }

    public final void handleClick(View it) {
        // A null view throws here before the page changes, even though the view is otherwise
        // unused.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$viewPager.setCurrentItem(this.$index);
    }

    @Override
    public Object invoke(Object view) {
        handleClick((View) view);
        return Unit.INSTANCE;
    }
}
