/*
 * Holds one page of the user's messages as the server returns it. The outer fields report the
 * outcome and data carries the page's messages. Setters are provided at both levels, so a reply
 * can be built or changed in code as well as filled from JSON.
 */
package com.syrirex.student.Message.model;

import java.util.List;

/**
 * Reply of studentPlatfromMessageList: one page of the user's messages.
 */
public class MessageInfosModel {

    private int code;
    /**
     * Null until it is set or filled from a reply that carries it, so check it before iterating.
     */
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One message. viewValue is 1 once read. createTime is a timestamp in milliseconds. A contract
     * message carries its parameters in content as "&"-separated key=value parts.
     */
    public static class DataBean {

        private int id;
        private int userId;
        private String title;
        /**
         * For a contract message, split on "&" and then each part on "=" to read a parameter;
         * other messages can be shown as they are.
         */
        private String content;
        private int viewValue;
        /**
         * Must be a long: any current millisecond timestamp is over a trillion, far above int's
         * maximum of 2,147,483,647.
         */
        private long createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getViewValue() {
            return viewValue;
        }

        public void setViewValue(int viewValue) {
            this.viewValue = viewValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
