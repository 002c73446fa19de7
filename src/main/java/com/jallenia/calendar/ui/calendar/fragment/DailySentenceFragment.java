package com.jallenia.calendar.ui.calendar.fragment;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.base.VipChangeEvent;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentDailySentenceBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdLoaderHelper;
import unnamed.FragmentVisibilityTracker;

public final class DailySentenceFragment extends AdBaseLazyFragment<BaseViewModel<?>, FragmentDailySentenceBinding> {
    public static final Companion Companion = new Companion(null);
    private boolean pendingAdLoad;
    /**
     * The sentence list must not be empty, because the random pick draws from 0 until its size.
     */
    private final ArrayList<String> sentences = CollectionsKt.arrayListOf(new String[]{"时间是公平的，它不会给任何人多一分，也不会给任何人少一秒；但时间也是有偏向的，惜时如金者往往会得到时间的奖励，虚掷光阴者则会徒留怅然。", "选择是一时的人生，但人生是永恒的选择，关键是，为了什么去一往无前，如何才能锲而不舍。", "再微小的光也是光，可以说再平凡的人也都有他们人生当中那些高光时刻。", "路上，有风有雨是常态，风雨无阻是心态，风雨兼程是状态。", "在这个美好又遗憾的世界里，你我皆是自远方而来的独行者，不断行走，不顾一切，哭着，笑着，留恋人间，只为不虚此行。", "人生漫长，晴雨交加，但若是心怀热爱，即使岁月荒芜，亦能奔山赴海，静待一树花开。", "命运，不会偏袒任何人，却会眷顾一直朝着光亮前行的人。", "永远不要像任何人解释你自己。因为喜欢你的人不需要，不喜欢你的人不会相信。", "你的假装努力，欺骗的只有你自己，永远不要用战术上的勤奋，来掩饰战略上的懒惰。", "有志者、事竟成，破釜沉舟，百二秦关终属楚；苦心人、天不负，卧薪尝胆，三千越甲可吞吴。"});
    private final ArrayList<Integer> shownIndexes = new ArrayList<>();

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_sentence;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    public void lazyLoadData() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout mustAdFl = ((FragmentDailySentenceBinding) getMDataBinding()).mustAdFl;
        Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, mustAdFl);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentVisibilityTracker fragmentVisibilityTracker = FragmentVisibilityTracker.INSTANCE;
        String simpleName = DailySentenceFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        // Visibility is recorded under the class simple name, the same key that onVipChangeEvent
        // checks, so both must keep using that name.
        fragmentVisibilityTracker.markVisible(simpleName);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Every resume shows a different sentence, not only the first load.
        showRandomSentence();
        // The flag set while the fragment was hidden causes exactly one deferred ad load on the
        // next resume, then is cleared so further resumes do not reload.
        if (this.pendingAdLoad) {
            this.pendingAdLoad = false;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout mustAdFl = ((FragmentDailySentenceBinding) getMDataBinding()).mustAdFl;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, mustAdFl);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Becoming VIP removes any ad already placed in the container and skips loading.
        if (event.isVip()) {
            ((FragmentDailySentenceBinding) getMDataBinding()).mustAdFl.removeAllViews();
            return;
        }
        FragmentVisibilityTracker fragmentVisibilityTracker = FragmentVisibilityTracker.INSTANCE;
        String simpleName = DailySentenceFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        // When the user leaves VIP, an ad is loaded at once only if this fragment is marked
        // visible; otherwise the load waits for onResume through pendingAdLoad.
        if (fragmentVisibilityTracker.isVisible(simpleName)) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FrameLayout mustAdFl = ((FragmentDailySentenceBinding) getMDataBinding()).mustAdFl;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            AdLoaderHelper.INSTANCE.showFeedAd(requireActivity, mustAdFl);
            return;
        }
        this.pendingAdLoad = true;
    }

    // Picks a sentence not shown since the list of shown ones was last reset.
    private final void showRandomSentence() {
        // Once every index has been shown, the history is cleared so a full cycle can start again.
        // Without the reset, the retry below would never find an unused index and would recurse
        // without end.
        if (this.shownIndexes.size() == this.sentences.size()) {
            this.shownIndexes.clear();
        }
        IntRange until = RangesKt.until(0, this.sentences.size());
        Random.Default random = Random.Default;
        int index = RangesKt.random(until, random);
        // An index already shown this cycle is rejected by picking again. Later in a cycle the
        // pool shrinks, so with 10 sentences and 9 shown, each draw hits the one left with chance
        // 1/10 and recursion depth grows.
        if (this.shownIndexes.contains(Integer.valueOf(index))) {
            showRandomSentence();
            return;
        }
        this.shownIndexes.add(Integer.valueOf(index));
        String str = this.sentences.get(index);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        ((FragmentDailySentenceBinding) getMDataBinding()).sentenceTv.setText(str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
