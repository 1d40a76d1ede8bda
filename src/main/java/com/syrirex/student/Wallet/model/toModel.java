package com.syrirex.student.Wallet.model;

/**
 * Reply of fsuTrading/transferIn (money transferred in): code (200 on success) and message.
 */
public class toModel {

    private int code;
    private String message;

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
}
