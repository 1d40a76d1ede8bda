package com.syrirex.student.Examination.model;

import java.util.List;

/**
 * Answer of exam/simulateExamList: the questions of one mock exam, in exam order,
 * {code, message, data: {data: [question...]}}. Only their ids are used, as keys into the local bank.
 */
public class SimulateExamDao {

    private int code;
    private String message;
    private PageData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PageData getData() {
        return data;
    }

    /**
     * The page of exam questions.
     */
    public static class PageData {

        private List<ExaminationDao_ob> data;

        public List<ExaminationDao_ob> getData() {
            return data;
        }
    }
}
