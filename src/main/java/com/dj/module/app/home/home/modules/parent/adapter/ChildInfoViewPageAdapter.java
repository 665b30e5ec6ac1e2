/*
 * Shows fragments in a classic ViewPager with one tab title per page. Titles and fragments are
 * kept as two parallel lists, so the title at index i labels the fragment at index i. The page
 * count comes from the fragment list alone. setData replaces both lists together before
 * refreshing.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ChildInfoViewPageAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> tabTitles;

    public ChildInfoViewPageAdapter(@NonNull FragmentManager fm,List<String> tabTitles, List<Fragment> fragmentList) {
        super(fm);
        this.tabTitles = tabTitles;
        this.fragmentList = fragmentList;
    }

    public void setData(List<String> tabTitles,List<Fragment> list) {
        this.tabTitles = tabTitles;
        this.fragmentList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes each notifyDataSetChanged after setData
        // drop and rebuild all pages instead of keeping the previous fragments.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList==null ? 0 : fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read by the same position as the fragment, so the title list needs at least
        // as many entries as getCount reports.
        return tabTitles.get(position);
    }
}
