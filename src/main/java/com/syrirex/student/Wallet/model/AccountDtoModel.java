package com.syrirex.student.Wallet.model;

import java.util.List;

/**
 * Reply of fsuOpenAccount/qryIAccount: the user's Ping An account (masked number, type "2" Ⅱ类户
 * or "3" Ⅲ类户, bank-reserved phone) and its bound bank cards; code 813 when none is opened.
 */
public class AccountDtoModel {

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

        private String mobileNo;
        private String accountNoMask;//脱敏账号
        private String accountType;//2 二类户，3 三类户
        private List<BindcardListBean> bindcardList;

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getAccountNoMask() {
            return accountNoMask;
        }

        public void setAccountNoMask(String accountNoMask) {
            this.accountNoMask = accountNoMask;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public List<BindcardListBean> getBindcardList() {
            return bindcardList;
        }

        public void setBindcardList(List<BindcardListBean> bindcardList) {
            this.bindcardList = bindcardList;
        }

        /**
         * A bound bank card.
         */
        public static class BindcardListBean {

            private String bankName;
            private String bindCardNo;

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBindCardNo() {
                return bindCardNo;
            }

            public void setBindCardNo(String bindCardNo) {
                this.bindCardNo = bindCardNo;
            }
        }
    }
}
