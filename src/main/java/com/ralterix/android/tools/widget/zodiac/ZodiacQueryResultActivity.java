/*
 * Lists, for one zodiac animal, the animals it pairs well and badly with. The Companion starts the
 * screen with the animal and the dark flag as extras. initView reads the animal back, finds its
 * index and builds both lists with ZodiacRelations.names, which walks all twelve animals in order.
 * It uses the same layout and view ids as the match result screen.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * 生肖查询结果：所选生肖的宜配（六合、三合）与忌配（六冲、六害）生肖
 */
public final class ZodiacQueryResultActivity extends BaseLibActivity<BaseViewModel<?>> {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Callers pass null; the marker only separates this constructor from the private one it
         * calls.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bit 4 restores dark = false.
         */
        public static void startActivityWithDefaults(Companion companion, Context context, String zodiac, boolean dark, int mask, Object marker) {
            companion.startActivity(context, zodiac, (mask & 4) != 0 ? false : dark);
        }

        public final void startActivity(Context context, String zodiac, boolean dark) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ZodiacQueryResultActivity.class);
            intent.putExtra("zodiac", zodiac);
            intent.putExtra("darkID", dark);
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
        String zodiac = getIntent().getStringExtra("zodiac");
        int index = ZodiacRelations.indexOf(zodiac);
        // A name ZodiacRelations does not know leaves the title and content as the layout has
        // them.
        if (index < 0) {
            return;
        }
        ((TextView) findViewById(R.id.zodiac_result_title)).setText("属" + zodiac + "的配对");
        ((TextView) findViewById(R.id.zodiac_result_content)).setText(
                "宜配（六合、三合）：" + ZodiacRelations.names(index, true)
                        + "\n\n忌配（六冲、六害）：" + ZodiacRelations.names(index, false));
    }

    @Override
    protected void initDataObserver() {
    }
}
