/*
 * Holds one page of the user's simulator top-ups. The page is an object whose data field holds the
 * rows, so read getData().getData(). The class names are swapped relative to
 * OrderSimulatorConsumeListModel: here DataBeanX is the page and DataBean the row.
 */
package com.syrirex.student.Order.model;

import java.util.List;

/**
 * Page of simulator top-ups (simulator/payList): data is the page, data.data its rows.
 */
public class OrderSimulatorPayListModel {

    private int code;
    private String message;
    /**
     * Page object; it or its inner list may be null when absent from the reply.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One top-up: amount, time completed and payment method.
         */
        public static class DataBean {

            /** In cents. */
            private int fee;
            /** Milliseconds. */
            private long completeTime;
            private String payTypeString;

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public long getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(long completeTime) {
                this.completeTime = completeTime;
            }

            public String getPayTypeString() {
                return payTypeString;
            }

            public void setPayTypeString(String payTypeString) {
                this.payTypeString = payTypeString;
            }
        }
    }
}
