package com.syrirex.student.StudyCertify.model;

/**
 * Reply of learningcertificate/save-and-put-on: code (200 when saved) and message.
 */
public class StudyProveModel {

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
