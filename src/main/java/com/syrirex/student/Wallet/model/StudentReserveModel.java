/*
 * Holds one response whose data is a single DataBean rather than a list, alongside the int code
 * and message. The DataBean gathers per-student money and hour figures as doubles, plus two nested
 * lists: ReserveListBean rows with an int hour count per student and subject, and
 * ShareProfitListBean rows with a share amount and a time kept as a String. Every member is a bare
 * getter or setter, so no total is computed or checked here; any relation between the amount
 * fields and the list contents is left to the code that reads them.
 */
package com.syrirex.student.Wallet.model;

import java.util.List;

public class StudentReserveModel {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * All amount and hour fields are primitive doubles, so a missing value reads as 0.0 and can't
     * be told apart from a real zero; the two lists stay null when unset and need a null check
     * before iteration.
     */
    public static class DataBean {

        private double refundAmount;
        private double subjectThreeAmount;
        private double subjectThreeClassHour;
        private double singUpOrderAmount;
        private double subjectThreeHour;
        private double subjectTwoAmount;
        /**
         * insRefundAmount is kept separately from refundAmount; nothing here derives one from the
         * other or from the subject amounts.
         */
        private double insRefundAmount;
        private double subjectTwoClassHour;
        private double subjectTwoHour;
        /**
         * Each row's countHour is an int, whereas the subject-level hour fields above are doubles,
         * so comparing or summing across them widens int to double.
         */
        private List<ReserveListBean> reserveList;
        private List<ShareProfitListBean> shareProfitList;

        public double getInsRefundAmount() {
            return insRefundAmount;
        }

        public void setInsRefundAmount(double insRefundAmount) {
            this.insRefundAmount = insRefundAmount;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public double getSingUpOrderAmount() {
            return singUpOrderAmount;
        }

        public void setSingUpOrderAmount(double singUpOrderAmount) {
            this.singUpOrderAmount = singUpOrderAmount;
        }

        public double getSubjectThreeAmount() {
            return subjectThreeAmount;
        }

        public void setSubjectThreeAmount(double subjectThreeAmount) {
            this.subjectThreeAmount = subjectThreeAmount;
        }

        public double getSubjectThreeClassHour() {
            return subjectThreeClassHour;
        }

        public void setSubjectThreeClassHour(double subjectThreeClassHour) {
            this.subjectThreeClassHour = subjectThreeClassHour;
        }

        public double getSubjectThreeHour() {
            return subjectThreeHour;
        }

        public void setSubjectThreeHour(double subjectThreeHour) {
            this.subjectThreeHour = subjectThreeHour;
        }

        public double getSubjectTwoAmount() {
            return subjectTwoAmount;
        }

        public void setSubjectTwoAmount(double subjectTwoAmount) {
            this.subjectTwoAmount = subjectTwoAmount;
        }

        public double getSubjectTwoClassHour() {
            return subjectTwoClassHour;
        }

        public void setSubjectTwoClassHour(double subjectTwoClassHour) {
            this.subjectTwoClassHour = subjectTwoClassHour;
        }

        public double getSubjectTwoHour() {
            return subjectTwoHour;
        }

        public void setSubjectTwoHour(double subjectTwoHour) {
            this.subjectTwoHour = subjectTwoHour;
        }

        public List<ReserveListBean> getReserveList() {
            return reserveList;
        }

        public void setReserveList(List<ReserveListBean> reserveList) {
            this.reserveList = reserveList;
        }

        public List<ShareProfitListBean> getShareProfitList() {
            return shareProfitList;
        }

        public void setShareProfitList(List<ShareProfitListBean> shareProfitList) {
            this.shareProfitList = shareProfitList;
        }

        /**
         * One reserve row identified by studentId and subjectId; rows with the same pair are
         * neither merged nor rejected here.
         */
        public static class ReserveListBean {

            private int countHour;
            private int studentId;
            private int subjectId;

            public int getCountHour() {
                return countHour;
            }

            public void setCountHour(int countHour) {
                this.countHour = countHour;
            }

            public int getStudentId() {
                return studentId;
            }

            public void setStudentId(int studentId) {
                this.studentId = studentId;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }
        }

        /**
         * One profit-share row; shareProfitTime is a String here, while
         * AppropriationDetailsListModel.DataBean stores the same-named field as a long, so code
         * moving values between the two must convert.
         */
        public static class ShareProfitListBean {

            private int id;
            private double shareProfitAmount;
            private String shareProfitTime;
            private int stageShareProfit;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getShareProfitAmount() {
                return shareProfitAmount;
            }

            public void setShareProfitAmount(double shareProfitAmount) {
                this.shareProfitAmount = shareProfitAmount;
            }

            public String getShareProfitTime() {
                return shareProfitTime;
            }

            public void setShareProfitTime(String shareProfitTime) {
                this.shareProfitTime = shareProfitTime;
            }

            public int getStageShareProfit() {
                return stageShareProfit;
            }

            public void setStageShareProfit(int stageShareProfit) {
                this.stageShareProfit = stageShareProfit;
            }
        }
    }
}
