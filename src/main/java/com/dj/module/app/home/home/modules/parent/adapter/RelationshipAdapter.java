/*
 * Draws each relationship choice as a text chip. The chip's look follows the item's selected flag:
 * an orange background with white text when selected, and a gray background with black text
 * otherwise. Colors are read through the application object held by AppMgr rather than through the
 * row's view.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;
import com.dj.module.app.home.R;

/**
 * FileName: RelationshipAdapter
 * Describe: 与小孩的关系适配器
 */
public class RelationshipAdapter extends BaseQuickAdapter<SelectContentEntity, BaseViewHolder> {

    public RelationshipAdapter() {
        super(R.layout.item_relationship);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectContentEntity item) {
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();

        String itemName = item.getName();
        TextView tv_name = helper.getView(R.id.tv_name);
        // Blank names are shown as empty text.
        if (CollectionUtils.isNotBlack(itemName)){
            tv_name.setText(itemName);
        }else {
            tv_name.setText("");
        }

        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's look.
        if (item.isSelected()){
            tv_name.setBackgroundResource(R.drawable.shape_bg_orange_radius_6);
            tv_name.setTextColor(AppMgr.application.getResources().getColor(R.color.white));
        }else {
            tv_name.setBackgroundResource(R.drawable.shape_gray_1_radio_6);
            tv_name.setTextColor(AppMgr.application.getResources().getColor(R.color.black));
        }

    }
}
