package com.syrirex.student.Wallet.model;

import java.util.List;

/**
 * Reply of fsuOpenAccount/queryAcctInfo: the balances of the user's Ping An account (code 813
 * when no account is opened yet). Amounts in yuan.
 */
public class AcctInfoModel {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<HqBalanceDTOListBean> hqBalanceDTOList;

        public List<HqBalanceDTOListBean> getHqBalanceDTOList() {
            return hqBalanceDTOList;
        }

        public void setHqBalanceDTOList(List<HqBalanceDTOListBean> hqBalanceDTOList) {
            this.hqBalanceDTOList = hqBalanceDTOList;
        }

        /**
         * Balances of one account: available, total and frozen.
         */
        public static class HqBalanceDTOListBean {

            private double availBalance;//可用余额
            private double balance;//账户余额
            private double freezeAmt;//冻结金额

            public double getAvailBalance() {
                return availBalance;
            }

            public void setAvailBalance(double availBalance) {
                this.availBalance = availBalance;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public double getFreezeAmt() {
                return freezeAmt;
            }

            public void setFreezeAmt(double freezeAmt) {
                this.freezeAmt = freezeAmt;
            }
        }
    }
}
