/*
 * Holds a price check reply: a status code, a message and a data object with three amounts for the
 * order with a coupon applied. Each value is filled through a setter and read through a getter.
 */
package com.syrirex.student.SignUp.model;

/**
 * Prices of an order with the chosen coupon (signup/checkCoupon).
 */
public class SignUpCheckCouponModel {

    private int code;
    private String message;
    /**
     * Null until setData is called, so a reply without data makes getData return null.
     */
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

    /**
     * The amounts are doubles, so arithmetic on them can show binary rounding; for example 0.1 +
     * 0.2 gives 0.30000000000000004. Unset amounts read 0.0.
     */
    public static class DataBean {

        /** Discount of the coupon. */
        private double couponPrice;
        /** Amount left to pay. */
        private double price;
        /** Course plus coach price before the discount. */
        private double totalPrice;

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
