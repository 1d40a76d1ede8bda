package com.syrirex.student.Set.model;

/**
 * Reply of the auth service's verification-code, password, mobile-change and feedback calls.
 * Only code and message are read; any data in the reply is ignored.
 */
public class IdentCodeModel {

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
