/*
 * Plain holder of what TabbarView.setContent reads: the tab list, the two title colours and the
 * activity whose fragment manager backs the pager.
 */
package com.common.module.components.tabbar;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class TabbarModel {

    /**
     * List order is both the tab order and the page order of the pager.
     */
    private List<TabbarItemModel> modelList;
    private int normalTitleColor; // 未选中title颜色值（支持int型值）
    private int selectedTitleColor; // 选中title颜色值（支持int型值）
    /**
     * Only its support fragment manager is used, when TabbarView builds the pager adapter.
     */
    private FragmentActivity fragmentActivity;

    public TabbarModel() {
    }

    /**
     * TabbarView passes both colours to getResources().getColor, so they must be colour resource
     * ids.
     */
    public TabbarModel(List<TabbarItemModel> modelList, int normalTitleColor, int selectedTitleColor, FragmentActivity fragmentActivity) {
        this.modelList = modelList;
        this.normalTitleColor = normalTitleColor;
        this.selectedTitleColor = selectedTitleColor;
        this.fragmentActivity = fragmentActivity;
    }

    public List<TabbarItemModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<TabbarItemModel> modelList) {
        this.modelList = modelList;
    }

    public int getNormalTitleColor() {
        return normalTitleColor;
    }

    public void setNormalTitleColor(int normalTitleColor) {
        this.normalTitleColor = normalTitleColor;
    }

    public int getSelectedTitleColor() {
        return selectedTitleColor;
    }

    public void setSelectedTitleColor(int selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
    }

    public FragmentActivity getFragmentActivity() {
        return fragmentActivity;
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }
}
