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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

        public void setIsProvince(int isProvince) {
            this.isProvince = isProvince;
        }

        public int getRemoteEdu() {
            return remoteEdu;
        }

        public void setRemoteEdu(int remoteEdu) {
            this.remoteEdu = remoteEdu;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public String getTrainType() {
            return trainType;
        }

        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getRemoteGiveaway() {
            return remoteGiveaway;
        }

        public void setRemoteGiveaway(int remoteGiveaway) {
            this.remoteGiveaway = remoteGiveaway;
        }
    }
}
