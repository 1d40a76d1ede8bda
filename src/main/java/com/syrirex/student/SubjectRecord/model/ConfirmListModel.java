package com.syrirex.student.SubjectRecord.model;

import java.util.List;

/**
 * Answer of fsuConfirm/queryNotConfirm/list: the student's exam scores and serial numbers with
 * their confirmation state.
 */
public class ConfirmListModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * 1-4 exam subject, 0 serial number.
         */
        private int bType;
        /**
         * When the exam was taken, epoch milliseconds.
         */
        private long completeTime;
        /**
         * The score, or the serial number for bType 0.
         */
        private String completeValue;
        /**
         * "0" waiting, "1" confirmed, "2" rejected, "3" confirmed by the system, "4" expired.
         */
        private String status;

        public int getBType() {
            return bType;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public String getCompleteValue() {
            return completeValue;
        }

        public String getStatus() {
            return status;
        }
    }
}
