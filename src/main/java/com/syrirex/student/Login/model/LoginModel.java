package com.syrirex.student.Login.model;

/**
 * Reply of the code request and of both logins: code, message, and data holding the login token
 * (empty for the code request).
 */
public class LoginModel {

    private int code;
    private String data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
