package com.syrirex.student.agentuser.model;

/**
 * Reply of the agent calls that return no data (apply, withdraw, binding): code (200 on success)
 * and message.
 */
public class BaseDao {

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
