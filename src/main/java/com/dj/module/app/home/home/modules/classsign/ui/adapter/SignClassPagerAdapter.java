/*
 * Serves a fixed list of prepared views as ViewPager pages, one per list entry in order. It adds
 * and removes the same instances and never creates views.
 */
package com.dj.module.app.home.home.modules.classsign.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SignClassPagerAdapter extends PagerAdapter {

    private Context context;
    private List<View> viewList;

    public SignClassPagerAdapter(Context context, List<View> viewList) {
        this.context = context;
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by position rather than the passed object. This works because
        // instantiateItem returns the view at that same position.
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
