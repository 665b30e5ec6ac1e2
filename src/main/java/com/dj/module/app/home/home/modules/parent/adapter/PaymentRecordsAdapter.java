/*
 * Binds one payment record to a row. Package name, pay time and child name are set as received.
 * Months, amount and trade number are turned into text by appending an empty string, so numbers
 * show in their default form. A null object value would show as the text null.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.module.app.common.network.retrofit.model.parent.PaymentRecordsEntity;
import com.dj.module.app.home.R;

/**
 * FileName: PaymentRecordsAdapter
 * Describe: 充值记录适配器
 */
public class PaymentRecordsAdapter extends BaseQuickAdapter<PaymentRecordsEntity.DataBean, BaseViewHolder> {

    public PaymentRecordsAdapter() {
        super(R.layout.item_payment_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordsEntity.DataBean item) {
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_package_des, item.getPackageName());
        helper.setText(R.id.tv_pay_time, item.getPayTime());
        helper.setText(R.id.tv_months_value, item.getMonths() + "");
        helper.setText(R.id.tv_cost_value, item.getAmount() + "");
        helper.setText(R.id.tv_transaction_id, item.getTradeNo() + "");
        helper.setText(R.id.tv_child_name, item.getChildrenName());
        // A payType of 1 shows the first payment label. Every other value, including 0 and unknown
        // codes, shows the second.
        helper.setText(R.id.tv_pay_type_des, item.getPayType() == 1 ? "微信" : "支付宝");
    }
}
