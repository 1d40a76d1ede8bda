package com.syrirex.student.change;

import java.util.List;

/**
 * Response envelope whose data is a plain list: code 200 means success, message carries the
 * server's text.
 */
public class ResultList<T> {

    private int code;
    private String message;
    private List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
