package com.syrirex.student.Message.model;

/**
 * Reply of platfromMessageInfo (one message's details). Only code and message are read.
 */
public class MessageInfoModel {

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
