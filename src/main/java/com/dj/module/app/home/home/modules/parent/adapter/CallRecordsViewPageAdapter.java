/*
 * Shows a caller-supplied list of ready-made fragments as ViewPager2 pages. setData swaps in a new
 * list and refreshes the pager. Each page id is its fragment's hashCode, and containsItem scans
 * the current list for that id. FragmentStateAdapter uses this after a swap to tell which pages
 * survive and which to drop.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class CallRecordsViewPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList;

    public CallRecordsViewPageAdapter(FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList=fragmentList;
    }

    /**
     * The new list is kept by reference; the next refresh reads whatever it holds.
     */
    public void setData(List<Fragment> fragments) {
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return fragmentList==null ? 0 : fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Must agree with containsItem: both treat the fragment's hashCode as its stable id.
        return fragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        if (fragmentList == null) {
            return false;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

}
