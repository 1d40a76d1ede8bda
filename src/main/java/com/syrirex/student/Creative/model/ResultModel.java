package com.syrirex.student.Creative.model;

/**
 * Plain answer of the community actions (like, collect, browse, forward, delete, follow, post): only code 200 / message are read.
 * The replies of other areas that carry no data extend it.
 */
public class ResultModel {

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
