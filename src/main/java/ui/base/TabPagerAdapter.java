/*
 * Serves a list of fragments in one of two modes, chosen by the constructor. Built with titles, it
 * is a plain FragmentPagerAdapter for a ViewPager: getItem, getCount and getPageTitle read the
 * shared fragments and titles. Built with a container id, titles stay null, and the caller
 * switches pages with setCurrentItem, which adds each fragment the first time it is chosen and
 * then only shows or hides it, all in one transaction.
 */
package ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment pages: either for a ViewPager (with tab titles), or, built with a container id, shown one
 * at a time in that container through setCurrentItem.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    public String[] titles;
    public List<Fragment> fragments;
    public int containerId;
    /**
     * Stays -1 until setCurrentItem first runs; after that it holds the last index passed, even
     * one outside the list.
     */
    public int currentItem = -1;

    public TabPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titles;
        this.fragments = fragments;
    }

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, int containerId) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.containerId = containerId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // In container mode titles is null, so every title is null; otherwise titles needs at
        // least getCount() entries.
        return titles == null ? null : titles[position];
    }

    /**
     * Container mode: shows fragments[index] (adding it the first time) and hides the others.
     */
    public void setCurrentItem(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // FragmentManager rejects adding a fragment that is already added, so a fragment
                // is added only on its first selection.
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // This tolerates a call after the activity saved its state; the transaction runs later,
        // when the manager executes pending work.
        transaction.commitAllowingStateLoss();
        currentItem = index;
    }
}
