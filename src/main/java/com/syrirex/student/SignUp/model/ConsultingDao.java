package com.syrirex.student.SignUp.model;

/**
 * Answer to signup/preSignUp: code and message only.
 */
public class ConsultingDao {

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
