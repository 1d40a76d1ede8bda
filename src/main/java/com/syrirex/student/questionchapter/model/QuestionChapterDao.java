package com.syrirex.student.questionchapter.model;

import java.util.List;

/**
 * Answer of exam/getQuestionChapter: the chapters of a subject's question bank.
 */
public class QuestionChapterDao {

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
         * Question type of the chapter, the key for exam/queryQuestionId?qType=.
         */
        private Integer qType;
        private String name;
        /**
         * Number of questions in the chapter.
         */
        private int count;

        public Integer getQType() {
            return qType;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
