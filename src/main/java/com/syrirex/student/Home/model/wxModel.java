/*
 * Holds the prepay parameters of one order inside a code and message envelope, ready to be copied
 * field by field into a WeChat PayReq. data is a single object that stays null until set, so check
 * it before building the request.
 */
package com.syrirex.student.Home.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay parameters for one order, as the pay service returns them.
 */
public class wxModel {

    private int code;
    private String message;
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
     * The fields of a WeChat PayReq; "package" is a Java keyword, so it is read as packageX.
     */
    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * SerializedName makes Gson read and write this field under the JSON key "package". The
         * Java name can change without touching that key, but without the annotation Gson would
         * look for "packageX" and leave the field null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as a string, as sent, so it passes into the pay request unchanged.
         */
        private String timestamp;
        /**
         * Under WeChat Pay the signature covers the other values, so all of them must be passed on
         * exactly as received; changing any one makes the sign no longer match.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
