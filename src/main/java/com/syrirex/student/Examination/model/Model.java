package com.syrirex.student.Examination.model;

/**
 * Plain answer of exam/submitSimulateExam: only code and message are read.
 */
public class Model {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
