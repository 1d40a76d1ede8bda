package com.syrirex.student.SignUp.model;

/**
 * Alipay order string from the alipay unifiedorder calls, handed to PayTask.payV2.
 */
public class zfbModel {

    private int code;
    private String message;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
