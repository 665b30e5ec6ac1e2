/*
 * Bottom tab bar tied to a ViewPager. setContent builds one TabbarItemView per model entry and
 * installs a fragment adapter over the same list. Taps call setCurrentItem, and page changes
 * arrive in onPageSelected, which calls setSelectedTabbar. curIndex remembers the highlighted tab,
 * so only the old and new items are repainted.
 */
package com.common.module.components.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.common.module.components.R;

import java.util.List;

public class TabbarView extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private LinearLayout bottomLinearLayout; // 底部区域
    private LinearLayout borderLinearLayout; // 分割线区域
    private LinearLayout itemWrapLinearLayout; // tabbar item 区域

    private Context context;
    private List<TabbarItemModel> modelList;
    private int normalTitleColor; // 未选中title颜色值（支持int型值）
    private int selectedTitleColor; // 选中title颜色值（支持int型值）
    /**
     * Index of the highlighted tab, -1 before the first selection.
     */
    private int curIndex;

    public TabbarView(Context context) {
        this(context, null);
    }

    public TabbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidge(context);
    }

    private void initWidge(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.components_tabbar, this);
        viewPager = findViewById(R.id.viewPager);
        bottomLinearLayout = findViewById(R.id.bottomLinearLayout);
        borderLinearLayout = findViewById(R.id.borderLinearLayout);
        itemWrapLinearLayout = findViewById(R.id.itemWrapLinearLayout);

    }

    /**
     * Each call appends fresh item views to itemWrapLinearLayout and registers this view as a page
     * listener again, so it is meant to run once per view.
     */
    public void setContent(TabbarModel model) {
        setModelList(model.getModelList());
        normalTitleColor = model.getNormalTitleColor();
        selectedTitleColor = model.getSelectedTitleColor();

        for (int index = 0, size = getModelList().size(); index < size; index++) {
            TabbarItemModel item = getModelList().get(index);
            // 取数据
            String title = item.getTitle();
            int normalImage = item.getNormalImage();
            item.getSelectedImage();
            item.getFragment();

            TabbarItemView itemView = new TabbarItemView(context);
            itemView.getTextView().setText(title);
            itemView.getTextView().setTextColor(getResources().getColor(normalTitleColor));
            itemView.getImageView().setImageResource(normalImage);
            // The index tag is how onClick maps a tapped item back to its page.
            itemView.setTag(index);
            itemView.setOnClickListener(this);
            // Width 0 with weight 1 splits the row equally among all items.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // The model keeps its view so setSelectedTabbar can repaint it later.
            item.setTabbarItemView(itemView);
            itemWrapLinearLayout.addView(itemView, params);
        }

        // 设置fragment
        TabFragmentAdapter adapter = new TabFragmentAdapter(model.getFragmentActivity().getSupportFragmentManager(), modelList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Reset so setSelectedTabbar(0) treats the first tab as new. The direct call highlights it
        // without depending on the pager to report page 0.
        curIndex = -1;
        viewPager.setCurrentItem(0);
        setSelectedTabbar(0);
    }

    /**
     * Only moves the pager; the tab highlight follows through onPageSelected.
     */
    public void setIndex(int index) {
        viewPager.setCurrentItem(index);
    }

    public void setBorderLineColor(int colorValue){
        borderLinearLayout.setBackgroundColor(colorValue);
    }

    @Override
    public void onClick(View v) {
        // Tag holds the Integer index set in setContent.
        int index = (int) v.getTag();
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setSelectedTabbar(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Paints the new tab with its selected image and colour, then returns the previous tab to
     * normal; repeating the current index does nothing. E.g. with curIndex 2 and index 0, tab 0 is
     * selected, tab 2 is normal and curIndex becomes 0.
     */
    void setSelectedTabbar(int index) {
        if (curIndex != index) {
            // index must lie within modelList or get throws.
            TabbarItemModel item = modelList.get(index);
            TabbarItemView itemView = item.getTabbarItemView();
            itemView.getImageView().setImageResource(item.getSelectedImage());
            itemView.getTextView().setTextColor(getResources().getColor(selectedTitleColor));

            // The range check skips the repaint on the first selection, while curIndex is still
            // -1.
            if (curIndex >= 0 && curIndex < modelList.size()) {
                TabbarItemModel item1 = modelList.get(curIndex);
                TabbarItemView itemView1 = item1.getTabbarItemView();
                itemView1.getImageView().setImageResource(item1.getNormalImage());
                itemView1.getTextView().setTextColor(getResources().getColor(normalTitleColor));
            }
            this.curIndex = index;
        }

    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public LinearLayout getBottomLinearLayout() {
        return bottomLinearLayout;
    }

    public LinearLayout getBorderLinearLayout() {
        return borderLinearLayout;
    }

    public LinearLayout getItemWrapLinearLayout() {
        return itemWrapLinearLayout;
    }

    public List<TabbarItemModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<TabbarItemModel> modelList) {
        this.modelList = modelList;
    }
}
