package com.syrirex.student.SignUp.model;

/**
 * Order state from signup/payResult.
 */
public class PayResultDao {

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

        /**
         * -1 cancelled, 0 unpaid, 1 paid, 2 refund requested, 3 refunded, 4 refund failed,
         * 5 finished, 6 failed five times, 7 written off with a coupon.
         */
        private int payResult;

        public int getPayResult() {
            return payResult;
        }

        public void setPayResult(int payResult) {
            this.payResult = payResult;
        }
    }
}
