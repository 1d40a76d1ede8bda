package com.syrirex.student.examskill.model;

import java.util.List;

/**
 * Answer of exam/getExamSkills (and exam/getRegulations): articles with a title and HTML content.
 */
public class ExamSkillDao {

    private int code;
    private String message;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String title;
        /**
         * The article as HTML, shown by WebActivity.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
