/*
 * Fills each call history row with the child's name, the call time string exactly as received, and
 * the child's face photo. Glide loads the photo into iv_head_photo, and record_example_icon is
 * shown while loading and when the load fails.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.home.R;

public class CallRecordsAdapter extends BaseQuickAdapter<CallHistoryEntity.DataBean, BaseViewHolder> {

    public CallRecordsAdapter() {
        super(R.layout.item_call_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallHistoryEntity.DataBean item) {
        helper.setText(R.id.tv_name, item.getChildrenName());
        helper.setText(R.id.tv_time, item.getCallTime());
        // The request is bound to the adapter's context and targets the holder's own ImageView. A
        // rebound holder therefore starts a fresh load for the new item's URL.
        Glide.with(getContext())
                .load(item.getChildrenFaceUrl())
                .placeholder(R.mipmap.record_example_icon)
                .error(R.mipmap.record_example_icon)
                .into((ImageView) helper.getView(R.id.iv_head_photo));
    }
}
