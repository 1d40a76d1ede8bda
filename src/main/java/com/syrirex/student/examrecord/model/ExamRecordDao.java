package com.syrirex.student.examrecord.model;

import java.util.List;

/**
 * Answer of exam/simulateExamRecordList: one page of the user's mock-exam records,
 * {code, message, data: {data: [record...]}}.
 */
public class ExamRecordDao {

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
     * The page of records.
     */
    public static class PageData {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }
    }

    /**
     * One handed-in mock exam.
     */
    public static class Data {

        private int score;
        /**
         * Time spent on the exam, in seconds.
         */
        private int examSeconds;
        /**
         * Start of the exam, epoch milliseconds.
         */
        private long startTime;
        private String title;

        public int getScore() {
            return score;
        }

        public int getExamSeconds() {
            return examSeconds;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }
    }
}
