package com.syrirex.student.UserInfo.model;

/**
 * Reply of appuser/updateUser. Only code and message are read.
 */
public class Model {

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
