/*
 * Holds the reply that carries a page address: a status code, a message and a data object with one
 * url string.
 */
package com.syrirex.student.SignUp.model;

/**
 * Address of the e-sign web page (esign/signUrl).
 */
public class SignUrlModel {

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

    public static class DataBean {

        /**
         * Null until setUrl is called; the string is kept as given, without any check.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
