/*
 * Holds the user's VIP question-bank orders. data is a flat list with one entry per order, and
 * each entry gives its payment number, amount and creation time.
 */
package com.syrirex.student.Order.model;

import java.util.List;

/**
 * VIP question bank orders (vipQuestion/new/queryVipQuestionOrder).
 */
public class OrderVipModel {

    private int code;
    private String message;
    /**
     * Null when the reply carries no data.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Payment number as a string; it is not numeric.
         */
        private String payNo;
        /** In cents. */
        private int fee;
        /** Milliseconds. */
        private long createTime;

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
