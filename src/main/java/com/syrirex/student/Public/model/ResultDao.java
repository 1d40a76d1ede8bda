package com.syrirex.student.Public.model;

/**
 * Answer of an upload or a plain action: data is the uploaded file's URL. The other replies whose
 * data is one string extend it.
 */
public class ResultDao {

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
