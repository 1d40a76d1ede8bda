package com.syrirex.student.agentuser.model;

/**
 * Reply of agentUser/getAgentAccount: the user's agent account, or data null when he never
 * applied. status 1 = approved (the QR card's downloadUrl is then set), other = under review.
 */
public class AgentAccountDao {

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

        private int status;//1 审核通过
        private String userName;
        private String mobile;
        private String downloadUrl;//推广二维码内容
        private double balance;//可提现余额（元）
        private double freezeBalance;//冻结金额（元）

        public int getStatus() {
            return status;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public double getBalance() {
            return balance;
        }

        public double getFreezeBalance() {
            return freezeBalance;
        }

    }
}
