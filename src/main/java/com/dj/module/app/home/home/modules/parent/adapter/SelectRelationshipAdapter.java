/*
 * Lists guardians as radio buttons. A button's label is the parent name alone when childrenId is
 * -1, and name/phone joined by a slash otherwise. Its checked state comes from the item's check
 * flag.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.module.app.common.network.retrofit.model.parent.AddChildResponseEntity;
import com.dj.module.app.home.R;

public class SelectRelationshipAdapter extends BaseQuickAdapter<AddChildResponseEntity.GuardianListBean, BaseViewHolder> {

    public SelectRelationshipAdapter() {
        super(R.layout.item_select_relationship);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddChildResponseEntity.GuardianListBean item) {
        RadioButton rbSelectItem = helper.getView(R.id.rb_select_item);
        // Example: parent name Li with phone 123 shows Li/123 for any real childrenId, but just Li
        // when childrenId is -1.
        rbSelectItem.setText(item.getChildrenId() == -1 ? item.getParentName() : item.getParentName() + "/" + item.getParentPhone());
        // The checked state is applied before this item's listener is attached below.
        rbSelectItem.setChecked(item.isCheck());
        rbSelectItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rbSelectItem.setChecked(isChecked);
            }
        });
    }
}
