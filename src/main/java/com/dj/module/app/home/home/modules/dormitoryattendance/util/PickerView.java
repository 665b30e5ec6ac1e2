/*
 * Wheel picker built on WheelView that keeps its items in the inherited mData list and reports the
 * centered item's text to one onSelectListener.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.util;

import android.content.Context;
import android.util.AttributeSet;

import com.dj.module.app.home.home.modules.timetable.ui.wigdet.WheelView;

import java.util.List;

/**
 * 时、分、秒的滚轮选择器，选中后回调选中的文字
 */
public class PickerView extends WheelView {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private onSelectListener mSelectListener;

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        // Replaces the old items with the elements of the new list, and null leaves the wheel
        // empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Every new data set starts centered on the first item.
        setCenterItem(0);
    }

    /**
     * 选中第 index 项（如当前的小时数）
     */
    public void setSelected(int index) {
        setCenterItem(index);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Nothing is reported when no listener is set or no item is centered; the item is turned into
     * text with String.valueOf.
     */
    @Override
    protected void onCenterItemSelected(int index) {
        if (mSelectListener != null && getCenterItem() != null) {
            mSelectListener.onSelect(String.valueOf(getCenterItem()));
        }
    }
}
