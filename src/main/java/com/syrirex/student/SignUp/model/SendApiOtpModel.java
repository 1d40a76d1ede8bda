/*
 * Holds the reply of the one-time-code request: a status code, a message and a data object
 * carrying two id strings. Each value is filled through a setter and read through a getter.
 */
package com.syrirex.student.SignUp.model;

/**
 * Ids of the one-time code sent for a Ping An wallet payment (signup/sendApiPayOtp).
 */
public class SendApiOtpModel {

    private int code;
    private String message;
    /**
     * Null until setData is called, so a reply without data makes getData return null.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer SendApiOtpModel instance.
     */
    public static class DataBean {

        /**
         * Both ids are kept as plain strings exactly as given, with no check on their form.
         */
        private String otpOrderNo;
        private String requestNo;

        public String getOtpOrderNo() {
            return otpOrderNo;
        }

        public void setOtpOrderNo(String otpOrderNo) {
            this.otpOrderNo = otpOrderNo;
        }

        public String getRequestNo() {
            return requestNo;
        }

        public void setRequestNo(String requestNo) {
            this.requestNo = requestNo;
        }
    }
}
