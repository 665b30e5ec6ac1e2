/*
 * Wraps a list of payment records whose fields are all read-only and filled by deserialization.
 */
package com.dj.module.app.common.network.retrofit.model.parent;

import java.util.List;

/**
 * 缴费记录 (/api/Parent/GetPayList).
 */
public class PaymentRecordsEntity {

    /**
     * Null when the response has no data list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条缴费记录. payType: 1 微信, 其他 支付宝.
     */
    public static class DataBean {
        private String orderId;
        private String childrenName;
        private String packageName;
        private String tradeNo;
        private int payType;
        private int months;
        /**
         * Held as a double, so amounts such as 0.1 are not stored exactly.
         */
        private double amount;
        private String payTime;

        public String getOrderId() {
            return orderId;
        }

        public String getChildrenName() {
            return childrenName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public int getPayType() {
            return payType;
        }

        public int getMonths() {
            return months;
        }

        public double getAmount() {
            return amount;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
