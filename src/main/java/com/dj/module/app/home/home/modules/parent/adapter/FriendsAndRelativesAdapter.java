/*
 * Binds ChildInfoEntity rows to the item_list_of_love layout. convert reads the holder's positions
 * but sets no view content, so each row shows the layout as inflated.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;

public class FriendsAndRelativesAdapter extends BaseQuickAdapter<ChildInfoEntity, BaseViewHolder> {

    public FriendsAndRelativesAdapter() {
        super(R.layout.item_list_of_love);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildInfoEntity item) {
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();

    }
}
