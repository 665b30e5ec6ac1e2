/*
 * Shows a list of guide fragments as ViewPager2 pages. Each page is identified by its fragment's
 * hashCode. containsItem scans the current list for that id, which lets FragmentStateAdapter keep
 * or discard pages after setData replaces the list and refreshes.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class GuideViewPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList;

    public GuideViewPageAdapter(FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList=fragmentList;
    }

    public void setData(List<String> tabTitles, List<Fragment> fragments) {
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero pages, so createFragment is never asked for a position.
        return fragmentList==null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Must match the test in containsItem. If a fragment's hashCode changed, its page would be
        // treated as removed.
        return fragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        if (fragmentList == null) return false;
        for (Fragment fragment : fragmentList) {
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }

}
