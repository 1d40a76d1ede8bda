package com.syrirex.student.Examination.model;

import java.util.List;

/**
 * Answer of exam/wrongTopicOneHundred: the most-missed questions of a subject as a flat list,
 * {code, message, data: [question...]}.
 */
public class ExaminationWrongDao {

    private int code;
    private String message;
    private List<ExaminationDao_ob> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ExaminationDao_ob> getData() {
        return data;
    }
}
