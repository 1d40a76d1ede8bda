package com.syrirex.student.SubjectRecord.model;

/**
 * Answer of fsuConfirm/queryNotConfirm: the first exam score or serial number entered for the
 * student that still waits for the student's confirmation (data is null when there is none).
 */
public class ConfirmModel {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * "0" waiting, "1" confirmed, "2" rejected, "3" confirmed by the system, "4" expired.
         */
        private String status;
        /**
         * 1-4 exam subject, 0 serial number.
         */
        private int bType;
        /**
         * Name of the institution that entered the record.
         */
        private String insName;
        private String studentName;
        /**
         * When the exam was taken, epoch milliseconds.
         */
        private long completeTime;
        /**
         * The score, or the serial number for bType 0.
         */
        private String completeValue;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getBType() {
            return bType;
        }

        public String getInsName() {
            return insName;
        }

        public String getStudentName() {
            return studentName;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public String getCompleteValue() {
            return completeValue;
        }
    }
}
