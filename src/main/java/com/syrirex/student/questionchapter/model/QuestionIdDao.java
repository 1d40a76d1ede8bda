package com.syrirex.student.questionchapter.model;

import java.util.List;

/**
 * Answer of exam/queryQuestionId: ids of the questions of one chapter or practice group.
 */
public class QuestionIdDao {

    private int code;
    private String message;
    private List<Integer> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Integer> getData() {
        return data;
    }
}
