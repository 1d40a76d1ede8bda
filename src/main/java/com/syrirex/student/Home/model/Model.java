package com.syrirex.student.Home.model;

/**
 * Plain answer of the backend: code (200 on success), message and a text data field
 * (an order id or a pay type where the call returns one).
 */
public class Model {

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
