/*
 * ViewPager2 adapter over a mutable fragment list, with a parallel list of the fragments' hash
 * codes used as item ids. Every change updates both lists and notifies the pager, so ViewPager2
 * can match pages to ids through getItemId and containsItem and drop state for ids that are gone.
 */
package com.jallenia.calendar.ui.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentPageAdapter extends FragmentStateAdapter {
    // Hash codes of the fragments, used as item ids
    private final List<Long> fragmentIds;
    private List<Fragment> fragments;

    public HomeFragmentPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        // The caller's list is kept, not copied, so later add, insert and remove calls change that
        // list too.
        this.fragments = fragmentList;
        this.fragmentIds = new ArrayList();
        for (Fragment fragment : fragmentList) {
            this.fragmentIds.add(Long.valueOf(fragment.hashCode()));
        }
    }

    public final void setFragments(List<Fragment> fragmentList) {
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragments = fragmentList;
        this.fragmentIds.clear();
        Iterator<Fragment> it = this.fragments.iterator();
        while (it.hasNext()) {
            // The old ids are cleared first, so only the ids of the new set of fragments stay in the
            // list.
            this.fragmentIds.add(Long.valueOf(((Fragment) it.next()).hashCode()));
        }
        notifyDataSetChanged();
    }

    /**
     * Inserting at i shifts the later pages, hence the full refresh; the id order does not matter
     * because ids are only searched.
     */
    public final void insertFragment(Fragment fragment, int i) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments.add(i, fragment);
        this.fragmentIds.add(Long.valueOf(fragment.hashCode()));
        notifyDataSetChanged();
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments.add(fragment);
        this.fragmentIds.add(Long.valueOf(fragment.hashCode()));
        // An append adds only the last position, so a single insert notice is enough.
        notifyItemInserted(this.fragments.size() - 1);
    }

    public final void clear() {
        this.fragments.clear();
        this.fragmentIds.clear();
        notifyDataSetChanged();
    }

    /**
     * ViewPager2 calls this to decide whether a stored fragment still belongs to the data.
     */
    @Override
    public boolean containsItem(long j) {
        return this.fragmentIds.contains(Long.valueOf(j));
    }

    @Override
    public Fragment createFragment(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    /**
     * Matches the stored ids: a hash code of -5 becomes the id -5L.
     */
    @Override
    public long getItemId(int i) {
        return this.fragments.get(i).hashCode();
    }

    public final void removeFragments(List<Fragment> fragments) {
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        for (Fragment fragment : fragments) {
            if (this.fragments.contains(fragment)) {
                this.fragments.indexOf(fragment);
                this.fragments.remove(fragment);
                // Boxing with Long.valueOf makes this remove(Object), so it removes the matching
                // id instead of the entry at that index.
                this.fragmentIds.remove(Long.valueOf(fragment.hashCode()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public final List<Fragment> getFragments() {
        return this.fragments;
    }
}
