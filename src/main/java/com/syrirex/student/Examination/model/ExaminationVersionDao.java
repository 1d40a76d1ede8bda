package com.syrirex.student.Examination.model;

/**
 * Answer of exam/getQuestionVersion: whether the server holds questions newer than the local bank.
 */
public class ExaminationVersionDao {

    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * 1 when newer rows exist, 0 otherwise.
         */
        private int isUpdate;
        /**
         * Number of newer rows of subject 1.
         */
        private int subjectOneNumber;
        /**
         * Number of newer rows of subject 4.
         */
        private int subjectFourNumber;
        /**
         * Time of the newest row, epoch milliseconds.
         */
        private long updateTime;

        public int getIsUpdate() {
            return isUpdate;
        }

        public int getSubjectOneNumber() {
            return subjectOneNumber;
        }

        public int getSubjectFourNumber() {
            return subjectFourNumber;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
