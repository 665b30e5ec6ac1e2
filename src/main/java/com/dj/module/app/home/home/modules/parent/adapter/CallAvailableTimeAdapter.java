/*
 * Builds the list of daily call windows, one row per window. The begin and end times arrive as
 * HH:mm:ss strings and are shortened to HH:mm by parsing and printing again. The two results are
 * joined with a dash into tv_time.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;

import java.text.SimpleDateFormat;

/**
 * FileName: CallAvailableTimeAdapter
 * Describe: 可查询通话信息的时段
 */
public class CallAvailableTimeAdapter extends BaseQuickAdapter<ChildInfoEntity.CallLimitTimeListBean, BaseViewHolder> {

    public CallAvailableTimeAdapter() {
        super(R.layout.item_call_available_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfoEntity.CallLimitTimeListBean item) {
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();
        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();
        // Both times must be non-blank; if either is blank, tv_time is not set for this row.
        if (CollectionUtils.isNotBlack(beginTime) && CollectionUtils.isNotBlack(endTime)){
            // Example: 08:30:00 and 17:00:00 become 08:30 and 17:00, and the row shows
            // 08:30-17:00. The seconds are dropped, not rounded.
            String time1 = TimeUtils.date2String(TimeUtils.string2Date(beginTime, new SimpleDateFormat("HH:mm:ss")),new SimpleDateFormat("HH:mm"));
            String time2 = TimeUtils.date2String(TimeUtils.string2Date(endTime, new SimpleDateFormat("HH:mm:ss")),new SimpleDateFormat("HH:mm"));
            helper.setText(R.id.tv_time,time1 + "-" + time2);
        }
    }
}
