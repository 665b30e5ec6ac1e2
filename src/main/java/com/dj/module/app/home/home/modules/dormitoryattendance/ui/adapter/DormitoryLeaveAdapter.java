/*
 * Feeds a ViewPager with a fixed set of fragments and tab titles passed in as two parallel arrays.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class DormitoryLeaveAdapter extends FragmentPagerAdapter {

    private String[] tab_title_list;
    private Fragment[] fragment_list;

    public DormitoryLeaveAdapter(FragmentManager fm, String[] titleList, Fragment[] fragmentList) {
        super(fm);
        this.tab_title_list = titleList;
        this.fragment_list = fragmentList;
    }

    @Override
    public Fragment getItem(int i) {
        return fragment_list[i];
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment array alone, so the title array needs at least as
        // many entries or getPageTitle throws.
        return fragment_list.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tab_title_list[position];
    }
}
