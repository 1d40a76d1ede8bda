/*
 * Holds a response with an integer code, a message and a list of DataBean records, each describing
 * one exam-room order: its pay number, user name and mobile, fee, create and complete times, and
 * exam-room name and id. It is a plain holder. Setters store values and getters return them
 * unchanged, with no validation or copying.
 */
package com.syrirex.student.Order.model;

import java.util.List;

/**
 * 提交订单实体
 * **/
public class OrderExamRoomModel {

    /**
     * Status code of the response, stored as given.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must check for null before iterating.
     */
    private List<DataBean> data;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * DataBean is a non-static inner class, so each instance is tied to an enclosing
     * OrderExamRoomModel instance.
     */
    public class DataBean {
        private int id;
        private String payNo;
        private String userName;
        private String userMobel;
        /**
         * The fee is held as an int, with no currency or scale applied here.
         */
        private int fee;
        /**
         * The create and complete times are raw long values, with no conversion here.
         */
        private long createTime;
        private long completeTime;
        private String examRoomName;
        private String examRoomId;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserMobel(String userMobel) {
            this.userMobel = userMobel;
        }

        public String getUserMobel() {
            return userMobel;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getFee() {
            return fee;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public void setExamRoomName(String examRoomName) {
            this.examRoomName = examRoomName;
        }

        public String getExamRoomName() {
            return examRoomName;
        }

        public void setExamRoomId(String examRoomId) {
            this.examRoomId = examRoomId;
        }

        public String getExamRoomId() {
            return examRoomId;
        }
    }
}
