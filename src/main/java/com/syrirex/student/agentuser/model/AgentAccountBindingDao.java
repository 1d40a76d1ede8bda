package com.syrirex.student.agentuser.model;

import java.util.List;

/**
 * Reply of agentUser/getBindAppAgentUser: one page of the users bound to the agent
 * ({data:{data:[...]}}).
 */
public class AgentAccountBindingDao {

    private int code;
    private String message;
    private Page data;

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

    public Page getData() {
        return data;
    }

    public void setData(Page data) {
        this.data = data;
    }

    public static class Page {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }
    }

    /**
     * One bound user: total paid, binding time (ms) and number of payments.
     */
    public static class Data {

        private String userName;
        private double totalAmount;
        private long bindTime;
        private int payNumber;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getBindTime() {
            return bindTime;
        }

        public void setBindTime(long bindTime) {
            this.bindTime = bindTime;
        }

        public int getPayNumber() {
            return payNumber;
        }

        public void setPayNumber(int payNumber) {
            this.payNumber = payNumber;
        }
    }
}
