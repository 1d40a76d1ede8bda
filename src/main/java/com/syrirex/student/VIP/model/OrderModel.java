package com.syrirex.student.VIP.model;

/**
 * Reply of vipQuestion/new/createOrder: code and message, and data is the id of the order that
 * was created (unpaid).
 */
public class OrderModel {

    private int code;
    private String message;
    private int data;//订单id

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
