package com.syrirex.student.questionchapter.model;

import java.util.List;

/**
 * Answer of exam/getQuestionSpecialPracticeStatic: the special-practice groups (or, with type 2,
 * the shorthand groups with an icon) of a subject.
 */
public class QuestionSpecialPracticeStaticDao {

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

        /**
         * Group id, the key for exam/queryQuestionId?categoryTypeId=.
         */
        private Integer id;
        private String name;
        /**
         * Number of questions in the group.
         */
        private int number;
        private String icon;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public String getIcon() {
            return icon;
        }
    }
}
