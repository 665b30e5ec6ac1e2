/*
 * Gives a ViewPager five pages that all inflate the same course-sign layout, recycling page views
 * through recycleViewList. destroyItem puts a removed view into that pool, and instantiateItem
 * takes one out before it would inflate a new one.
 */
package com.dj.module.app.home.home.modules.classsign.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dj.module.app.home.R;

import java.util.List;

public class SignClassAdapter extends PagerAdapter {

    private List<View> recycleViewList;
    private Context context;

    public SignClassAdapter(Context context, List<View> recycleViewList) {
        this.context = context;
        this.recycleViewList = recycleViewList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Any pooled view fits any position because every page uses the same layout. It is taken
        // out of the pool so it is never attached twice.
        if (recycleViewList.size() > 0) {
            // 如果缓存池中有对象，则直接使用
            view = recycleViewList.get(0);
            // 复用后需要将其从缓存池移除
            recycleViewList.remove(0);
        } else {
            // 如果没有缓存，则新建
            view = LayoutInflater.from(context).inflate(R.layout.item_home_classsgin_sign_course, null);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        if (view != null) {
            // 将使用后的view添加到缓存池中
            recycleViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        // The page count is fixed. The pool size does not limit it, because missing views are
        // inflated.
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
