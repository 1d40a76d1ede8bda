/*
 * Holds one response of a list request: an int code, a message string and a list of DataBean
 * entries. Each entry describes one profit-share record with its amount, remark, two long
 * timestamps, stage number, trading status and order number. All members are bare getters and
 * setters with no checks, so values come back exactly as they were set. Unset primitives read as
 * 0, while data and the String fields read as null.
 */
package com.syrirex.student.Wallet.model;

import java.util.List;

public class AppropriationDetailsListModel {

    private int code;
    private String message;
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

    /**
     * One profit-share record. Unlike StudentReserveModel.ShareProfitListBean, shareProfitTime
     * here is a long, and this bean also carries a student confirmation time, trading status,
     * order number and remark.
     */
    public static class DataBean {

        private double shareProfitAmount;
        private String remark;
        private long shareProfitTime;
        private int stageShareProfit;
        private long studentConfirmTime;
        /**
         * Boxed Integer, so an absent status stays null instead of reading as 0; unboxing it into
         * an int without a null check throws NullPointerException.
         */
        private Integer tradingStatus;
        private String shareProfitOrderNo;

        public String getShareProfitOrderNo() {
            return shareProfitOrderNo;
        }

        public void setShareProfitOrderNo(String shareProfitOrderNo) {
            this.shareProfitOrderNo = shareProfitOrderNo;
        }

        public int getStageShareProfit() {
            return stageShareProfit;
        }

        public void setStageShareProfit(int stageShareProfit) {
            this.stageShareProfit = stageShareProfit;
        }

        public Integer getTradingStatus() {
            return tradingStatus;
        }

        public void setTradingStatus(Integer tradingStatus) {
            this.tradingStatus = tradingStatus;
        }

        public double getShareProfitAmount() {
            return shareProfitAmount;
        }

        public void setShareProfitAmount(double shareProfitAmount) {
            this.shareProfitAmount = shareProfitAmount;
        }

        public long getStudentConfirmTime() {
            return studentConfirmTime;
        }

        public void setStudentConfirmTime(long studentConfirmTime) {
            this.studentConfirmTime = studentConfirmTime;
        }

        public long getShareProfitTime() {
            return shareProfitTime;
        }

        public void setShareProfitTime(long shareProfitTime) {
            this.shareProfitTime = shareProfitTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
