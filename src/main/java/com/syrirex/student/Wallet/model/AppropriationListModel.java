package com.syrirex.student.Wallet.model;

import java.util.List;

/**
 * Reply of fsuShareProfit/list: the share-profit (clearing) records of one frozen order.
 */
public class AppropriationListModel {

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
     * One record: its id (asked for the details), the stage it pays (1..10) and its time (ms).
     */
    public static class DataBean {

        private int id;
        private int stageShareProfit;
        private long shareProfitTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStageShareProfit() {
            return stageShareProfit;
        }

        public void setStageShareProfit(int stageShareProfit) {
            this.stageShareProfit = stageShareProfit;
        }

        public long getShareProfitTime() {
            return shareProfitTime;
        }

        public void setShareProfitTime(long shareProfitTime) {
            this.shareProfitTime = shareProfitTime;
        }
    }
}
