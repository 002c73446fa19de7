/*
 * Shows the marriage grade for a male and a female zodiac animal. The Launcher puts both animal
 * names and the dark flag into the intent. initView reads the names back, turns each into an index
 * with ZodiacRelations.indexOf, and tests 六合, 三合, 六冲 and 六害 in that order. The first relation that
 * holds sets the grade and the reason text in the shared result layout.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * 生肖配对结果：男女两个生肖按六合、三合、六冲、六害给出配对等级
 */
public final class ZodiacMatchResultActivity extends BaseLibActivity<BaseViewModel<?>> {

    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Callers pass null; the marker only tells this public constructor apart from the private
         * one it delegates to.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void startActivity(Context context, @LayoutRes Integer layoutResID, boolean dark, String male, String female) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ZodiacMatchResultActivity.class);
            // With no layout the extra is left out of the intent rather than stored as zero.
            if (layoutResID != null) {
                intent.putExtra("layoutResID", layoutResID.intValue());
            }
            intent.putExtra("darkID", dark);
            intent.putExtra("male", male);
            intent.putExtra("female", female);
            context.startActivity(intent);
        }
    }

    @Override
    protected Class<BaseViewModel<?>> getViewModelClass() {
        return (Class) BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zodiac_result;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).init();
        ViewExtensions.setDebouncedClickListener$default(findViewById(R.id.zodiac_result_back), 0L, null, it -> {
            finish();
            return Unit.INSTANCE;
        }, 1, null);
        String male = getIntent().getStringExtra("male");
        String female = getIntent().getStringExtra("female");
        int a = ZodiacRelations.indexOf(male);
        int b = ZodiacRelations.indexOf(female);
        // indexOf checks only the first character, and an unknown, empty or null name gives -1.
        // The screen then keeps the layout's own texts, with only the back button wired.
        if (a < 0 || b < 0) {
            return;
        }
        String level;
        String reason;
        // For example, 鼠 and 龙 give 0 and 4. The 六合 partner of 0 is 1, so that test fails, but
        // (0-4+12)%4 is 0, which makes it 三合 and 上等婚配. 马 and 鼠 (6 and 0) reach 六冲 because
        // (6-0+12)%12 is 6. The same animal twice passes none of the tests and gets 中等婚配.
        if (ZodiacRelations.isLiuHe(a, b)) {
            level = "上等婚配";
            reason = "两者六合，相处融洽，互相扶持。";
        } else if (ZodiacRelations.isSanHe(a, b)) {
            level = "上等婚配";
            reason = "两者三合，志趣相投，同心协力。";
        } else if (ZodiacRelations.isLiuChong(a, b)) {
            level = "下等婚配";
            reason = "两者六冲，性格相冲，需多包容。";
        } else if (ZodiacRelations.isLiuHai(a, b)) {
            level = "中下婚配";
            reason = "两者六害，易生误会，需多沟通。";
        } else {
            level = "中等婚配";
            reason = "两者无冲无合，平淡相处，用心经营。";
        }
        ((TextView) findViewById(R.id.zodiac_result_title)).setText("男属" + male + " · 女属" + female + "：" + level);
        ((TextView) findViewById(R.id.zodiac_result_content)).setText(reason);
    }

    @Override
    protected void initDataObserver() {
    }
}
