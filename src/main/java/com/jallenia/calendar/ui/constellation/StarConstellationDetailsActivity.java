/*
 * Displays one of two fixed text sections about the twenty-eight lunar mansions, chosen by an
 * integer "type" intent extra. Companion.start puts the extra and launches the activity. initView
 * reads the extra and wires the back button, then scans the prebuilt sections list and copies the
 * matching title and rendered content into the binding. When nothing matches, the title stays
 * unset, so the page shows a short error toast and finishes.
 */
package com.jallenia.calendar.ui.constellation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityStarConstellationDetailsBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class StarConstellationDetailsActivity extends AdBaseActivity<BaseViewModel<?>, ActivityStarConstellationDetailsBinding> {
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only types 0 and 1 have matching sections in this class.
         */
        public final void start(Context context, int type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, (Class<?>) StarConstellationDetailsActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Immutable holder that pairs a section type with its title and already-built span content,
     * with value-style equals, hashCode and toString.
     */
    private static final class StarConstellationDetailsBean {

        private final int type;

        private final SpannableBuilder content;

        private final String title;

        public StarConstellationDetailsBean(int type, String title, SpannableBuilder content) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            this.type = type;
            this.title = title;
            this.content = content;
        }

        public final SpannableBuilder getContent() {
            return this.content;
        }

        public final int getType() {
            return this.type;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StarConstellationDetailsBean)) {
                return false;
            }
            StarConstellationDetailsBean bean = (StarConstellationDetailsBean) obj;
            return this.type == bean.type && Intrinsics.areEqual(this.title, bean.title) && Intrinsics.areEqual(this.content, bean.content);
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination. For type 1 it computes (1 * 31 + title
            // hash) * 31 + content hash, which stays consistent with equals because both use the
            // same three fields.
            return (((Integer.hashCode(this.type) * 31) + this.title.hashCode()) * 31) + this.content.hashCode();
        }

        @Override
        public String toString() {
            return "StarConstellationDetailsBean(type=" + this.type + ", title=" + this.title + ", content=" + this.content + ')';
        }
    }

    @Override
    public View getStatusBarView() {
        // Returns the binding's vStatusBar view for this override; the check throws if the binding
        // gives null.
        View view = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "vStatusBar");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star_constellation_details;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        // statusBarDarkFont(false) selects light status-bar text and icons in the ImmersionBar
        // library.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // A missing extra falls back to 0, which opens part one.
        int intExtra = getIntent().getIntExtra("type", 0);
        final ActivityStarConstellationDetailsBinding mDataBinding = getMDataBinding();
        ImageView ivBack = mDataBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Local Kotlin-style lambda that captures the activity so the click handler can finish it.
        final class OnBackClick extends Lambda implements Function0 {
            OnBackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                onBack();
                return Unit.INSTANCE;
            }

            public final void onBack() {
                StarConstellationDetailsActivity.this.finish();
            }
        }
        // The mask 1 makes the helper use its own default for the 0L interval argument, so the 0L
        // is not the debounce delay. Each accepted click builds a new OnBackClick and closes the
        // page.
        ViewExtensions.setDebouncedClickListener$default(ivBack, 0L, null, v -> new OnBackClick().invoke(), 1, null);
        // The loop does not break, so if two sections shared a type, the later one would win. With
        // types 0 and 1, at most one section matches.
        for (StarConstellationDetailsBean bean : this.sections) {
            if (bean.getType() == intExtra) {
                mDataBinding.tvTitle.setText(bean.getTitle());
                mDataBinding.tvContent.setText(bean.getContent());
            }
        }
        // tvTitle is written only inside the loop above, which is why its length serves as the
        // match test.
        CharSequence text = mDataBinding.tvTitle.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // No section matched the requested type
        if (text.length() == 0) {
            // Shows the message "parameter error" before closing the page.
            ToastUtil.INSTANCE.showShort("参数错误");
            finish();
        }
    }

    /**
     * Built while each activity instance is constructed, so both spans are rendered eagerly before
     * the type is looked up. Type 0 takes the introduction from IntroSpanBuilder, and type 1 takes
     * the per-mansion readings from TraitsSpanBuilder.
     */
    private final ArrayList<StarConstellationDetailsBean> sections = CollectionsKt.arrayListOf(new StarConstellationDetailsBean(0, "二十八星宿详解（上）", SpannedStringKt.buildSpan(IntroSpanBuilder.INSTANCE)), new StarConstellationDetailsBean(1, "二十八星宿详解（下）", SpannedStringKt.buildSpan(TraitsSpanBuilder.INSTANCE)));
}
