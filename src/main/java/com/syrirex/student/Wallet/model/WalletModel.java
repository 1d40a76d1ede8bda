package com.syrirex.student.Wallet.model;

/**
 * Reply of the wallet calls whose data is one string: the image order number of
 * fsuOpenAccount/getIdImageInfoAndupload, the sign id of fsuTrading/transferInApplySign; the
 * account-opening call (loginOutOpenAccount) is read for its code only.
 */
public class WalletModel {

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
