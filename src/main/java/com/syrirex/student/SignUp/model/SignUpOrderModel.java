/*
 * Holds the reply of order submission: a status code, a message and a data object whose only value
 * is the new order's id.
 */
package com.syrirex.student.SignUp.model;

/**
 * Id of the order made by signup/submitOrder.
 */
public class SignUpOrderModel {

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
         * An int, so an id missing from the reply reads as 0.
         */
        private int orderId;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }
}
