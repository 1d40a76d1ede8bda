package com.syrirex.student.Fans.model;

/**
 * Reply of follow, unfollow and the device-login request. Only code and message are read.
 */
public class RequestModel {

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
