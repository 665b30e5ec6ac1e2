/*
 * Builds the list of allowed call date ranges, one row per range. The begin and end dates arrive
 * as yyyy-MM-dd strings. Each is parsed and then printed again in the 年/月/日 pattern. The two
 * labels are joined with " 至 " into tv_date.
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
 * FileName: CallAvailableDateAdapter
 * Describe: 限制通话的日期
 */
public class CallAvailableDateAdapter extends BaseQuickAdapter<ChildInfoEntity.CallTimeListBean, BaseViewHolder> {

    public CallAvailableDateAdapter() {
        super(R.layout.item_call_available_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfoEntity.CallTimeListBean item) {
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();
        String beginDate = item.getBeginDate();
        String endDate = item.getEndDate();
        // Both ends must be non-blank. Otherwise setText is never called for this row and the
        // range is not drawn.
        if (CollectionUtils.isNotBlack(beginDate) && CollectionUtils.isNotBlack(endDate)){
            // Parsing uses the dashed pattern and printing uses the 年月日 pattern, so the year,
            // month and day fields keep their two-digit or four-digit padding.
            String date1 = TimeUtils.date2String(TimeUtils.string2Date(beginDate, new SimpleDateFormat("yyyy-MM-dd")),new SimpleDateFormat("yyyy年MM月dd日"));
            String date2 = TimeUtils.date2String(TimeUtils.string2Date(endDate, new SimpleDateFormat("yyyy-MM-dd")),new SimpleDateFormat("yyyy年MM月dd日"));
            helper.setText(R.id.tv_date,date1 + " 至 " + date2);
        }
    }
}
