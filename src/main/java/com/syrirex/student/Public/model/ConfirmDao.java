package com.syrirex.student.Public.model;

/**
 * Answer of a confirmation request: code and message (SignUpSuccessNotifyModel reads the same).
 */
public class ConfirmDao {

    private int code;
    private String message;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
