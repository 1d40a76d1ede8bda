package com.syrirex.student.Wallet.model;

/**
 * Reply of the wallet (and other) calls that return no data: code (200 on success) and message.
 */
public class WalletModel_ {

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
