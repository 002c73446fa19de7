/*
 * Shows one calendar knowledge article, chosen by an integer "type" extra. Launcher.start puts
 * that extra into an explicit intent. initView reads the extra, looks for the matching entry in
 * the items list, which is built from the four section singletons when the activity is created,
 * and puts the entry's title into subtitleText and its spanned body into titleText. If no entry
 * matched and subtitleText is still empty, a short toast appears and the activity finishes.
 * Clicking the back icon finishes the activity.
 */
package com.jallenia.calendar.ui.knowledge;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityKnowledgeBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class KnowledgeActivity extends AdBaseActivity<BaseViewModel<?>, ActivityKnowledgeBinding> {

    /**
     * Immutable record of an article's numeric type, its display title and its prebuilt spanned
     * content; equals and hashCode use all three fields.
     */
    private static final class KnowledgeBean {
        private final int type;
        private final String title;
        private final SpannableBuilder content;

        public KnowledgeBean(int type, String title, SpannableBuilder content) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            this.type = type;
            this.title = title;
            this.content = content;
        }

        public final String getTitle() {
            return this.title;
        }

        public final SpannableBuilder getContent() {
            return this.content;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KnowledgeBean)) {
                return false;
            }
            KnowledgeBean knowledgeBean = (KnowledgeBean) obj;
            if (this.type != knowledgeBean.type || !Intrinsics.areEqual(this.title, knowledgeBean.title) || !Intrinsics.areEqual(this.content, knowledgeBean.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31: for type 1 the result is (31 + title hash) *
            // 31 + content hash, and int overflow wraps silently.
            return (((Integer.hashCode(this.type) * 31) + this.title.hashCode()) * 31) + this.content.hashCode();
        }

        @Override
        public String toString() {
            return "KnowledgeBean(type=" + this.type + ", title=" + this.title + ", content=" + this.content + ')';
        }
    }

    // Articles selectable through the "type" intent extra
    private final ArrayList<KnowledgeBean> items = CollectionsKt.arrayListOf(new KnowledgeBean(0, "《日历的演变与文化意义》", SpannedStringKt.buildSpan(IntroSection.INSTANCE)), new KnowledgeBean(1, "《日历的起源》", SpannedStringKt.buildSpan(OriginSection.INSTANCE)), new KnowledgeBean(2, "《现代日历的演变》", SpannedStringKt.buildSpan(EvolutionSection.INSTANCE)), new KnowledgeBean(3, "《日历在现代社会的应用》", SpannedStringKt.buildSpan(ApplicationSection.INSTANCE)));

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        // ImmersionBar sets the status bar with dark font turned off, so its text and icons stay
        // light.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // A missing extra falls back to 0, which selects the introductory article instead of
        // taking the error path.
        int intExtra = getIntent().getIntExtra("type", 0);
        ActivityKnowledgeBinding activityKnowledgeBinding = (ActivityKnowledgeBinding) getMDataBinding();
        ImageView iconView = activityKnowledgeBinding.mustBackAny;
        // Throws if the binding has no back icon view, before any listener is attached.
        Intrinsics.checkNotNullExpressionValue(iconView, "mustBackAny");
        // Local Function0 wrapper whose invoke closes this activity; each click creates a new
        // instance and calls it.
        final class FinishOnClick extends Lambda implements Function0 {
            FinishOnClick() {
                super(0);
            }

            public final void finishActivity() {
                KnowledgeActivity.this.finish();
            }

            @Override
            public Object invoke() {
                finishActivity();
                return Unit.INSTANCE;
            }
        }
        // Registers the click handler on the back icon through ViewExtensions in Kotlin's
        // default-argument form, so any parameter not given explicitly keeps its declared default.
        ViewExtensions.setDebouncedClickListener$default(iconView, 0L, null, v -> new FinishOnClick().invoke(), 1, null);
        // Scans every entry and does not stop at the first match; the types here are distinct, but
        // if two shared a type, the later entry's title and content would overwrite the earlier
        // one's.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            KnowledgeBean bean = (KnowledgeBean) it.next();
            if (bean.getType() == intExtra) {
                // The title goes to subtitleText and the spanned body to titleText; the empty
                // check below depends on subtitleText receiving the title.
                activityKnowledgeBinding.subtitleText.setText(bean.getTitle());
                activityKnowledgeBinding.titleText.setText(bean.getContent());
            }
        }
        CharSequence text = activityKnowledgeBinding.subtitleText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // An unknown type such as 7 leaves subtitleText as the layout set it, so if the layout
        // text is empty, the user sees the toast and the activity closes without content.
        if (text.length() == 0) {
            ToastUtil.INSTANCE.showShort("参数错误");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knowledge;
    }

    /**
     * Kotlin companion-style holder, reached through the static Companion field; its only
     * behaviour is starting this activity.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Valid types are 0 to 3; any other value reaches the error path in initView. The extra
         * key must stay the same as the one initView reads.
         */
        public final void start(Context context, int type) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, KnowledgeActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

        /**
         * Constructor that takes Kotlin's default-constructor marker; only the Companion field
         * initializer calls it, passing null.
         */
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final KnowledgeActivity.Launcher Companion = new KnowledgeActivity.Launcher(null);
}
