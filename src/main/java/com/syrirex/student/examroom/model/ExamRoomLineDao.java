package com.syrirex.student.examroom.model;

/**
 * Answer of examRoom/queryExamRoomLine: only the envelope is read.
 */
public class ExamRoomLineDao {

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
