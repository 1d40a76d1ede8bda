package com.syrirex.student.Examination.model;

import java.util.List;

/**
 * Answer of exam/practiceList and exam/getVipQuestionBank: one page of question rows,
 * {code, message, data: {data: [question...]}}.
 */
public class ExaminationDao {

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
     * The page: its rows are stored as they are in the local question bank.
     */
    public static class PageData {

        private List<ExaminationDao_ob> data;

        public List<ExaminationDao_ob> getData() {
            return data;
        }
    }
}
