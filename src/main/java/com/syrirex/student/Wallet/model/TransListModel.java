/*
 * Holds one response of a transaction list request: an int code, a message and a list of DataBean
 * transaction records. Each record carries the sending and receiving account number, bank name and
 * client name, the amount and balance as doubles, the date and time as separate Strings, and code,
 * flag, system number and remark strings. Only DataBean implements Serializable, so a single
 * record can go through Java serialization, for example as an Intent extra, while the outer
 * envelope with its list cannot.
 */
package com.syrirex.student.Wallet.model;

import java.io.Serializable;
import java.util.List;

public class TransListModel {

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

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field changes it, and records serialized before the change then fail
     * to deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * balance and tranAmt are binary doubles, so a decimal amount such as 0.1 is stored
         * approximately; displaying or comparing them needs rounding.
         */
        private double balance;
        private String fromAcctNo;
        private String fromBankName;
        private String fromClientName;
        /**
         * ipFlag is a primitive int, so an absent value reads as 0.
         */
        private int ipFlag;
        private String toAcctNo;
        private String toBankName;
        private String toClientName;
        private double tranAmt;
        private String tranCode;
        /**
         * Date and time are two separate Strings in whatever format the data supplies; nothing
         * here parses or joins them, so any ordering by them is purely textual.
         */
        private String tranDate;
        private String tranFlag;
        private String tranSysNo;
        private String tranTime;
        private String userRemark;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getFromAcctNo() {
            return fromAcctNo;
        }

        public void setFromAcctNo(String fromAcctNo) {
            this.fromAcctNo = fromAcctNo;
        }

        public String getFromBankName() {
            return fromBankName;
        }

        public void setFromBankName(String fromBankName) {
            this.fromBankName = fromBankName;
        }

        public String getFromClientName() {
            return fromClientName;
        }

        public void setFromClientName(String fromClientName) {
            this.fromClientName = fromClientName;
        }

        public int getIpFlag() {
            return ipFlag;
        }

        public void setIpFlag(int ipFlag) {
            this.ipFlag = ipFlag;
        }

        public String getToAcctNo() {
            return toAcctNo;
        }

        public void setToAcctNo(String toAcctNo) {
            this.toAcctNo = toAcctNo;
        }

        public String getToBankName() {
            return toBankName;
        }

        public void setToBankName(String toBankName) {
            this.toBankName = toBankName;
        }

        public String getToClientName() {
            return toClientName;
        }

        public void setToClientName(String toClientName) {
            this.toClientName = toClientName;
        }

        public double getTranAmt() {
            return tranAmt;
        }

        public void setTranAmt(double tranAmt) {
            this.tranAmt = tranAmt;
        }

        public String getTranCode() {
            return tranCode;
        }

        public void setTranCode(String tranCode) {
            this.tranCode = tranCode;
        }

        public String getTranDate() {
            return tranDate;
        }

        public void setTranDate(String tranDate) {
            this.tranDate = tranDate;
        }

        public String getTranFlag() {
            return tranFlag;
        }

        public void setTranFlag(String tranFlag) {
            this.tranFlag = tranFlag;
        }

        public String getTranSysNo() {
            return tranSysNo;
        }

        public void setTranSysNo(String tranSysNo) {
            this.tranSysNo = tranSysNo;
        }

        public String getTranTime() {
            return tranTime;
        }

        public void setTranTime(String tranTime) {
            this.tranTime = tranTime;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }
    }
}
