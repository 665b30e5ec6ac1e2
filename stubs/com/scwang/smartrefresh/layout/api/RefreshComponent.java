/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what the layout tells
 * its header and footer views when its state changes (ClassicsHeader and ClassicsFooter
 * implement it to change their texts).
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshComponent {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
