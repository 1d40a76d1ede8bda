/*
 * Carries a response made of an integer code, a message and a nested DataBean, exposed only
 * through getters and setters with no checks or logic. getData() returns null when no payload was
 * set, so callers reading the nested values must allow for that.
 */
package com.syrirex.student.LongStudent.model;

public class LongStudentModel {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds five int fields and the remoteUrl and remoteParam strings, and its setters store any
     * value unchanged. Because the ints are primitives, a field that was never set reads as 0, the
     * same as an explicit 0.
     */
    public static class DataBean {

        private int remoteEdu;
        private int remoteType;
        private String remoteUrl;
        private String remoteParam;
        private int isProvince;
        private int payAdvance;
        private int popUp;

        public int getRemoteEdu() {
            return remoteEdu;
        }

        public void setRemoteEdu(int remoteEdu) {
            this.remoteEdu = remoteEdu;
        }

        public int getRemoteType() {
            return remoteType;
        }

        public void setRemoteType(int remoteType) {
            this.remoteType = remoteType;
        }

        public String getRemoteUrl() {
            return remoteUrl;
        }

        public void setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
        }

        public String getRemoteParam() {
            return remoteParam;
        }

        public void setRemoteParam(String remoteParam) {
            this.remoteParam = remoteParam;
        }

        public int getIsProvince() {
            return isProvince;
        }

        public void setIsProvince(int isProvince) {
            this.isProvince = isProvince;
        }

        public int getPayAdvance() {
            return payAdvance;
        }

        public void setPayAdvance(int payAdvance) {
            this.payAdvance = payAdvance;
        }

        public int getPopUp() {
            return popUp;
        }

        public void setPopUp(int popUp) {
            this.popUp = popUp;
        }
    }
}
