package com.syrirex.student.change;

/**
 * Response envelope read by the practice-hub and account screens: code 200 means success, message
 * carries the server's text and data the typed payload (a map, a page bean ...).
 */
public class Result<T> {

    private int code;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
