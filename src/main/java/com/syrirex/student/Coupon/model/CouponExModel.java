package com.syrirex.student.Coupon.model;

/**
 * Reply of coupon/cash (redeem a code) and of the contract e-mail request. Only code and message
 * are read.
 */
public class CouponExModel {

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
