package com.syrirex.student.Wallet.model;

/**
 * Reply of the calls that send an SMS code (commonSendOtp, toTransferOtp, transferInOpt,
 * changeAndBindCardOtp, changeMobileOtp): the numbers the confirming call sends back.
 */
public class OptModel {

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

        private String businessNo;//业务流水号
        private String otpOrderNo;//短信验证码订单号

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public String getOtpOrderNo() {
            return otpOrderNo;
        }

        public void setOtpOrderNo(String otpOrderNo) {
            this.otpOrderNo = otpOrderNo;
        }
    }
}
