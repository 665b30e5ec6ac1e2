/*
 * Stand-in for Matisse (com.zhihu.matisse): told when the "original image" switch changes.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
