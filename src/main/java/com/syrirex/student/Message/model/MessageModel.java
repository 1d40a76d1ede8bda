package com.syrirex.student.Message.model;

/**
 * Reply of the mymessage calls. For unreadNumber, data is the count of unread messages; update
 * and del leave it 0. The other replies whose data is one number extend it.
 */
public class MessageModel {

    private int code;
    private int data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
