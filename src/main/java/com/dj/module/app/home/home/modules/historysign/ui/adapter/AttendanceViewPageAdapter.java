/*
 * Lets callers give ChildInfoViewPageAdapter plain arrays of titles and fragments.
 */
package com.dj.module.app.home.home.modules.historysign.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dj.module.app.home.home.modules.parent.adapter.ChildInfoViewPageAdapter;

import java.util.Arrays;

/**
 * 带标题的分页适配器：titles[i] 为 fragments[i] 的标签标题（数组形式的 ChildInfoViewPageAdapter）
 */
public class AttendanceViewPageAdapter extends ChildInfoViewPageAdapter {

    public AttendanceViewPageAdapter(@NonNull FragmentManager fm, String[] titles, Fragment[] fragments) {
        // Arrays.asList wraps each array without copying, and a null array throws
        // NullPointerException before the superclass sees it.
        super(fm, Arrays.asList(titles), Arrays.asList(fragments));
    }
}
