/*
 * Shows a random calendar fact, lets the user draw another from the refresh view, and opens
 * KnowledgeActivity at positions 0 to 3 from four items. An ad is loaded into mustAdFl on lazy
 * load. VIP change events from EventBus clear that container for VIP users or reload the ad for
 * others, right away if the visibility tracker reports this fragment as shown. Otherwise adPending
 * is set, and the next onResume consumes it after recording this fragment as current in the
 * tracker.
 */
package com.jallenia.calendar.ui.knowledge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.VipChangeEvent;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentKnowledgeBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdLoaderHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentVisibilityTracker;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class KnowledgeFragment extends AdBaseLazyFragment<BaseViewModel<?>, FragmentKnowledgeBinding> {
    public static final Companion companion = new Companion(null);
    
    // Set when the ad should be reloaded once the fragment is visible again.
    private boolean adPending;

    /**
     * Fixed pool of thirty Chinese-language calendar facts, the only source for the tip text, so
     * it is never empty.
     */
    private final ArrayList<String> tips = CollectionsKt.arrayListOf(new String[]{
            "公历是最广泛使用的日历，基于太阳年。",
            "农历又称阴历，主要依靠月亮的变化。",
            "中国的二十四节气是依据太阳位置划分的。",
            "每四年会有一个闰年，增加一天。",
            "古埃及人最早使用太阳历，分为365天。",
            "古巴比伦的日历依赖于月亮，通常有12个月。",
            "公历的元旦定在1月1日。",
            "农历新年通常在1月下旬或2月上旬。",
            "一个月的平均天数为30.44天。",
            "现代日历中的“周”源于古巴比伦。",
            "在一些文化中，星期天被视为一周的第一天。",
            "每年的春分、秋分和夏冬至都是重要的天文节点。",
            "一些国家使用不同的历法，比如伊斯兰历和犹太历。",
            "7月和8月得名于古罗马的两位领导人。",
            "农历中一个月通常为29或30天。",
            "每个闰年的2月有29天。",
            "中国的农历新年与春节密切相关。",
            "许多古代文明使用日历来指导农业活动。",
            "希腊的日历有12个月，有些月份只有29天。",
            "古代玛雅文明有复杂的日历系统。",
            "日历的出现帮助人类更好地记录时间。",
            "“闰”字的意思是多出来的天。",
            "在古代，人们通过观察星象来制定日历。",
            "不同文化的节日往往与天文现象有关。",
            "有些日历会根据地方传统进行调整。",
            "现代日历应用通常提供节假日信息。",
            "格里历是由教皇格里高利十三世于1582年制定的。",
            "每年3月和11月会进行时间调整。",
            "日历不仅记录日期，还记录历史事件。",
            "日历的发展反映了人类对时间的理解和适应。"
    });

    /**
     * Static target for the refresh click; the view argument is unused and the call only draws a
     * new tip.
     */
    private static final void onRefreshClicked(KnowledgeFragment fragment, View it) {
        fragment.showRandomTip();
    }

    private final void showRandomTip() {
        // until(0, size) is half-open, so with 30 tips the index falls in 0..29; a draw can repeat
        // the tip already shown, and the list must stay non-empty or the random pick on an empty
        // range throws.
        int idx = RangesKt.random(RangesKt.until(0, tips.size()), Random.Default);
        String text = tips.get(idx);
        getMDataBinding().tipText.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_knowledge;
    }

    @Override
    protected void initView() {
        // Fills the tip text before any click, so the view starts with a fact.
        showRandomTip();

        FragmentKnowledgeBinding binding = getMDataBinding();
        binding.refreshView.setOnClickListener(view -> {
            onRefreshClicked(this, view);
        });

        TextView mustItem1Any = binding.mustItem1Any;
        // Each of the four items opens KnowledgeActivity with its own position, 0 for the first
        // through 3 for the fourth; the lambda returns Unit because the listener is a Kotlin
        // function type.
        ViewExtensions.setDebouncedClickListener$default(mustItem1Any, 0L, null, v -> {
            KnowledgeActivity.Launcher launcher = com.jallenia.calendar.ui.knowledge.KnowledgeActivity.Companion;
            Context requireContext = requireContext();
            launcher.start(requireContext, 0);
            return Unit.INSTANCE;
        }, 1, null);

        TextView mustItem2Any = binding.mustItem2Any;
        ViewExtensions.setDebouncedClickListener$default(mustItem2Any, 0L, null, v -> {
            KnowledgeActivity.Launcher launcher = com.jallenia.calendar.ui.knowledge.KnowledgeActivity.Companion;
            Context requireContext = requireContext();
            launcher.start(requireContext, 1);
            return Unit.INSTANCE;
        }, 1, null);

        TextView mustItem3Any = binding.mustItem3Any;
        ViewExtensions.setDebouncedClickListener$default(mustItem3Any, 0L, null, v -> {
            KnowledgeActivity.Launcher launcher = com.jallenia.calendar.ui.knowledge.KnowledgeActivity.Companion;
            Context requireContext = requireContext();
            launcher.start(requireContext, 2);
            return Unit.INSTANCE;
        }, 1, null);

        TextView mustItem4Any = binding.mustItem4Any;
        ViewExtensions.setDebouncedClickListener$default(mustItem4Any, 0L, null, v -> {
            KnowledgeActivity.Launcher launcher = com.jallenia.calendar.ui.knowledge.KnowledgeActivity.Companion;
            Context requireContext = requireContext();
            launcher.start(requireContext, 3);
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    public void lazyLoadData() {
        // First ad load for this fragment; later loads come from onResume when adPending is set,
        // or directly from onVipChangeEvent.
        FragmentActivity requireActivity = requireActivity();
        FrameLayout frameLayout = getMDataBinding().mustAdFl;
        AdLoaderHelper.loadAd(requireActivity, frameLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentVisibilityTracker tracker = FragmentVisibilityTracker.INSTANCE;
        String name = KnowledgeFragment.class.getSimpleName();
        // Recording the simple class name is what lets onVipChangeEvent's isVisible check see this
        // fragment as shown.
        tracker.setCurrent(name);

        // Light status-bar icons are reapplied on every resume rather than once.
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // Clearing the flag before loading means one deferred request yields one load, even across
        // repeated resumes.
        if (adPending) {
            adPending = false;
            FragmentActivity requireActivity = requireActivity();
            FrameLayout frameLayout = getMDataBinding().mustAdFl;
            AdLoaderHelper.loadAd(requireActivity, frameLayout);
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * MAIN delivery is needed because the handler removes views and loads into the ad container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        if (event.isVip()) {
            getMDataBinding().mustAdFl.removeAllViews();
        } else {
            FragmentVisibilityTracker tracker = FragmentVisibilityTracker.INSTANCE;
            String name = KnowledgeFragment.class.getSimpleName();
            // Loads now only when this fragment is the tracked visible one; otherwise the load
            // waits for the next onResume.
            if (tracker.isVisible(name)) {
                FragmentActivity requireActivity = requireActivity();
                FrameLayout frameLayout = getMDataBinding().mustAdFl;
                AdLoaderHelper.loadAd(requireActivity, frameLayout);
            } else {
                adPending = true;
            }
        }
    }

    /**
     * Holds no members; the public constructor taking a DefaultConstructorMarker just delegates to
     * the private no-arg one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
