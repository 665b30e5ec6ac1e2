/*
 * Binds ChildInfoEntity rows to the item_friends_and_relatives layout. convert reads the holder's
 * positions but fills no views, so each row keeps the layout's inflated content.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;

public class RelationListAdapter extends BaseQuickAdapter<ChildInfoEntity, BaseViewHolder> {

    public RelationListAdapter() {
        super(R.layout.item_friends_and_relatives);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfoEntity item) {
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();

    }
}
