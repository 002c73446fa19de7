/*
 * Shows the user's test results as three pages in a ViewPager2, with a MagicIndicator tab strip
 * bound to the same pager. Each page is a PsychologicalTestingMyResultListFragment created with
 * index 0, 1 or 2, and the tab titles are listed in the same order. The back button sends an empty
 * event through a StubViewModel scoped to the host activity, so whatever observes that activity's
 * view model receives it. No data is loaded and no observers are set here.
 */
package com.jallenia.calendar.ui.psychological;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenia.calendar.R;
import com.jallenia.calendar.base.AdBaseLazyFragment;
import com.jallenia.calendar.databinding.FragmentPsychoTestingMyResultBinding;
import com.jallenia.calendar.extension.MagicIndicatorExtKt;
import com.jallenia.calendar.ui.web.StubViewModel;
import com.jallenia.calendar.view.ViewPagerFragmentAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.jetbrains.annotations.NotNull;

import unnamed.TabStyle;
import unnamed.ViewExtensions;

/**
 * 心理咨询 - 我的测试
 */
public final class PsychologicalTestingMyResultFragment extends AdBaseLazyFragment<PsychologicalViewModel, FragmentPsychoTestingMyResultBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_psycho_testing_my_result;
    }

    /**
     * Created lazily from the activity's ViewModelStore and default factory, so it is the same
     * StubViewModel instance that the activity and its other fragments get. It is built on the
     * first getValue call.
     */
    private final Lazy<StubViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StubViewModel.class), new Function0<ViewModelStore>() {
        @NotNull
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }, new Function0<CreationExtras>() {

        public final CreationExtras invoke() {
            return defaultViewModelCreationExtras();
        }
    }, new Function0<ViewModelProvider.Factory>() {
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    });

    /**
     * The local function is null, so the first branch never runs and the extras always come from
     * the activity, matching the activity-scoped store and factory.
     */
    private CreationExtras defaultViewModelCreationExtras() {
        CreationExtras invoke;
        Function0<CreationExtras> function0 = null;
        if (!(function0 == null || (invoke = function0.invoke()) == null)) {
            return invoke;
        }
        CreationExtras defaultViewModelCreationExtras = requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }

    /**
     * The first call creates the view model and needs the fragment to be attached, because
     * requireActivity throws otherwise.
     */
    private StubViewModel getViewModel() {
        return viewModel.getValue();
    }



    private void setupViewPager() {
        // Page order 0, 1, 2 must match the title order in setupIndicator, because tabs and pages
        // are paired by position.
        ViewPagerFragmentAdapter pagerAdapter = new ViewPagerFragmentAdapter(this, CollectionsKt.listOf(new PsychologicalTestingMyResultListFragment[]{PsychologicalTestingMyResultListFragment.Companion.newInstance(0), PsychologicalTestingMyResultListFragment.Companion.newInstance(1), PsychologicalTestingMyResultListFragment.Companion.newInstance(2)}));
        getMDataBinding().viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initView() {
        ImageView ivBack = getMDataBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Each click sends one empty event through the shared view model. This fragment does not
        // handle the event itself.
        ViewExtensions.setDebouncedClickListener$default(ivBack, 0L, null, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getViewModel().sendEmptyEvent();
                return Unit.INSTANCE;
            }
        }, 1, null);

        // The pager gets its adapter before the indicator is bound to it.
        setupViewPager();
        setupIndicator();
    }

    private void setupIndicator() {
        MagicIndicator magicIndicator = getMDataBinding().magicIndicator;
        List<String> titles = CollectionsKt.listOf(new String[]{"全部", "已出报告", "测试"});
        ViewPager2 viewPager = getMDataBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        MagicIndicatorExtKt.setupMagicIndicator(magicIndicator, viewPager, new TabStyle(titles, 0, null, null, 0.0f, 0.0f, 0, 0, false, 0, 1022, null));
    }


    @Override
    public void lazyLoadData() {
    }

    @Override
    protected void initDataObserver() {
    }


}
