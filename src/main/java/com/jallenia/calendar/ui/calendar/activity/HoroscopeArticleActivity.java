/*
 * Shows one article page inside a ViewPager2 whose swiping is turned off, with a back arrow that
 * closes the screen. The pager takes its only page from the fragments list through an adapter
 * built in initView, and nothing is observed from the view model.
 */
package com.jallenia.calendar.ui.calendar.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityHoroscopeArtickleBinding;
import com.jallenia.calendar.ui.calendar.viewmodel.HoroscopeArticleViewModel;
import com.ralterix.android.tools.widget.article.ArticlePageFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 星座运势
 */
public final class HoroscopeArticleActivity extends AdBaseActivity<HoroscopeArticleViewModel, ActivityHoroscopeArtickleBinding> {

    /**
     * The pager's only page source: the adapter reads this list's size and elements, so the pager
     * shows exactly this one fragment, built when the activity object is constructed.
     */
    private final ArrayList<ArticlePageFragment> fragments = CollectionsKt.arrayListOf(ArticlePageFragment.Companion.newInstance(""));

    /**
     * Click handler for the back arrow: it finishes the activity and so leaves the article screen.
     */
    private static final void finishOnClick$lambda$0(HoroscopeArticleActivity horoscopeArticleActivity, View view) {
        Intrinsics.checkNotNullParameter(horoscopeArticleActivity, "this$0");
        horoscopeArticleActivity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_horoscope_artickle;
    }

    /**
     * Left empty because this screen takes no data from its view model.
     */
    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        ((ActivityHoroscopeArtickleBinding) getMDataBinding()).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HoroscopeArticleActivity.finishOnClick$lambda$0(HoroscopeArticleActivity.this, view);
            }
        });
        // createFragment returns the stored instance at the requested position and getItemCount
        // reports the list size, so the pager is given positions below 1 and only position 0 is
        // used; user input on the pager is then disabled, so the page cannot be swiped away.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int i) {
                ArrayList arrayList;
                arrayList = HoroscopeArticleActivity.this.fragments;
                Object obj = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (Fragment) obj;
            }

            @Override
            public int getItemCount() {
                ArrayList arrayList;
                arrayList = HoroscopeArticleActivity.this.fragments;
                return arrayList.size();
            }
        };
        ((ActivityHoroscopeArtickleBinding) getMDataBinding()).viewPager.setAdapter(fragmentStateAdapter);
        ((ActivityHoroscopeArtickleBinding) getMDataBinding()).viewPager.setUserInputEnabled(false);
    }
}
