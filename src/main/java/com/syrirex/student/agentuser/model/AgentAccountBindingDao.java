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

    public String getMessage() {
        return message;
    }

    public Page getData() {
        return data;
    }

    public static class Page {

        private List<Data> data;

        public List<Data> getData() {
            return data;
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

        public double getTotalAmount() {
            return totalAmount;
        }

        public long getBindTime() {
            return bindTime;
        }

        public int getPayNumber() {
            return payNumber;
        }

    }
}
