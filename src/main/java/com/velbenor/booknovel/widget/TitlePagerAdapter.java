/*
 * Feeds a ViewPager from a plain list of fragments, where the list index is the page position.
 * addFragment does not call notifyDataSetChanged, so a page added after the pager is attached
 * shows up only once the caller notifies the adapter.
 */
package com.velbenor.booknovel.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments, one page each, in the order they are added. Only the
 * current page is resumed. Callers supply the tab titles by overriding {@link #getPageTitle(int)}.
 */
public class TitlePagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> fragments = new ArrayList<>();

    /**
     * For pages hosted directly in an activity.
     */
    public TitlePagerAdapter(FragmentActivity activity) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds off-screen pages at STARTED, so only the
        // visible page receives onResume; the same applies to the nested constructor below.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * For pages nested inside a fragment.
     */
    public TitlePagerAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(T fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public T getItem(int position) {
        // The pager passes positions below getCount, so the list lookup stays in range.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
