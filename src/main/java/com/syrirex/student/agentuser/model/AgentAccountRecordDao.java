package com.syrirex.student.agentuser.model;

import java.util.List;

/**
 * Reply of agentUser/getAgentAccountRecord and getAgentAccountFreezeRecord: one page of the
 * agent's balance ledger ({data:{data:[...]}}).
 */
public class AgentAccountRecordDao {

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
     * One ledger row. ipFlag 0 = income, 1 = expense; createTime in ms; status (freeze records)
     * 0 待结算, 1 已结算, 2 订单已退款.
     */
    public static class Data {

        private String bName;//名称
        private int ipFlag;
        private double opAmount;//变动金额
        private long createTime;
        private double opOldAmount;//余额
        private int status;

        public String getBName() {
            return bName;
        }

        public int getIpFlag() {
            return ipFlag;
        }

        public double getOpAmount() {
            return opAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getOpOldAmount() {
            return opOldAmount;
        }

        public int getStatus() {
            return status;
        }

    }
}
