package com.jallenia.calendar.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager2 adapter over a fixed fragment list; page i shows fragments.get(i). The pages live in
 * the host fragment's child fragment manager.
 */
public final class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    private final List<? extends Fragment> fragments;

    public ViewPagerFragmentAdapter(Fragment fragment, List<? extends Fragment> fragments) {
        // Java needs super first, so the null checks come after it.
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance for the position, not a new fragment.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list's current size.
        return this.fragments.size();
    }
}
