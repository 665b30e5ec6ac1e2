package com.common.module.components.tabbar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of TabbarView: page i is the fragment of tab i.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<TabbarItemModel> modelList;

    public TabFragmentAdapter(FragmentManager fm, List<TabbarItemModel> modelList) {
        // The pages load their data in setUserVisibleHint, so the adapter must keep calling it.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return modelList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return modelList == null ? 0 : modelList.size();
    }
}
