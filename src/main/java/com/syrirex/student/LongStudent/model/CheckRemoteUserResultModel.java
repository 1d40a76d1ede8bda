package com.syrirex.student.LongStudent.model;

/**
 * Reply of student-remote-edu/checkRemoteUser: whether the student (by ID number and name) may
 * open remote education, and his sign-up data. Carried on to PayLongActivity as Gson JSON.
 */
public class CheckRemoteUserResultModel {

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

        private int isProvince;//1 本省学员
        private int remoteEdu;//1 已开通远程教育
        private String name;
        private String cardNum;
        private String insName;//驾校名称
        private String trainType;//报名车型
        private int fee;//费用（分）
        private int remoteGiveaway;//1 赠送的远程教育

        public int getIsProvince() {
            return isProvince;
        }

        public int getRemoteEdu() {
            return remoteEdu;
        }

        public String getName() {
            return name;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getInsName() {
            return insName;
        }

        public String getTrainType() {
            return trainType;
        }

        public int getFee() {
            return fee;
        }

        public int getRemoteGiveaway() {
            return remoteGiveaway;
        }

    }
}
