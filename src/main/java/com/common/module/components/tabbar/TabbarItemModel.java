/*
 * Holds the data of one bottom tab: the fragment that TabFragmentAdapter shows as that tab's page,
 * a title, and the image resource ids for the unselected and selected states.
 */
package com.common.module.components.tabbar;

import androidx.fragment.app.Fragment;

/**
 * One tab: its page fragment, title, normal/selected icons and, once TabbarView built it, its
 * item view.
 */
public class TabbarItemModel {

    private Fragment fragment;
    private String title;
    private int normalImage; // 未选中图片资源id
    private int selectedImage; // 选中图片资源id
    /**
     * This can be passed as null to the constructor and filled in later through setTabbarItemView.
     */
    private TabbarItemView tabbarItemView;

    public TabbarItemModel(Fragment fragment, String title, int normalImage, int selectedImage, TabbarItemView tabbarItemView) {
        this.fragment = fragment;
        this.title = title;
        this.normalImage = normalImage;
        this.selectedImage = selectedImage;
        this.tabbarItemView = tabbarItemView;
    }

    /**
     * TabFragmentAdapter.getItem returns this same instance as the tab's page.
     */
    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getNormalImage() {
        return normalImage;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public TabbarItemView getTabbarItemView() {
        return tabbarItemView;
    }

    public void setTabbarItemView(TabbarItemView tabbarItemView) {
        this.tabbarItemView = tabbarItemView;
    }
}
