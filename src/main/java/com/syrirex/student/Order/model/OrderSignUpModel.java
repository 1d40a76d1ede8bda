/*
 * Holds one page of the user's sign-up orders. Each DataBean is one order, with its school,
 * course, amounts, payment and refund times, and the payment path. Beans travel whole between
 * screens, so whatever a bean holds must stay serializable.
 */
package com.syrirex.student.Order.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Page of the user's sign-up orders (signup/orderList). DataBean is handed to
 * OrderDetailsActivity as an extra.
 */
public class OrderSignUpModel {

    private int code;
    private String message;
    /**
     * One entry per order on this page; null if the reply carries no data.
     */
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
     * Serializable so the whole order can be put into an Intent extra. Every field must stay
     * serializable as well. The primitives, Strings and Dates here are; a field of a
     * non-serializable type would make the extra fail at runtime.
     */
    public static class DataBean implements Serializable {

        private int id;
        /** Same values as PayResultDao.payResult (-1..7). */
        private int status;
        private String insName;
        private String courseName;
        private String coursePhoto;
        /**
         * All amounts here are doubles, unlike the int cents used by the simulator and VIP order
         * models in this package, so don't mix them without converting.
         */
        private double couponPrice;
        private double coachPrice;
        private double totalPrice;
        /** Amount paid / to pay. */
        private double price;
        private String payTypeString;
        private String orderNo;
        private String mobile;
        /**
         * Dates here, not the long milliseconds used by the other order models. Each is null when
         * the reply leaves it out, so check before formatting payTime or refundCreateTime.
         */
        private Date createTime;
        private Date payTime;
        private Date refundCreateTime;
        /** Payment path of the course: 2 WeChat/Alipay, 1 Ping An wallet with contract. */
        private int isSignIns;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getInsName() {
            return insName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCoursePhoto() {
            return coursePhoto;
        }

        public void setCoursePhoto(String coursePhoto) {
            this.coursePhoto = coursePhoto;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getCoachPrice() {
            return coachPrice;
        }

        public void setCoachPrice(double coachPrice) {
            this.coachPrice = coachPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPayTypeString() {
            return payTypeString;
        }

        public void setPayTypeString(String payTypeString) {
            this.payTypeString = payTypeString;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public Date getPayTime() {
            return payTime;
        }

        public void setPayTime(Date payTime) {
            this.payTime = payTime;
        }

        public Date getRefundCreateTime() {
            return refundCreateTime;
        }

        public void setRefundCreateTime(Date refundCreateTime) {
            this.refundCreateTime = refundCreateTime;
        }

        public int getIsSignIns() {
            return isSignIns;
        }

        public void setIsSignIns(int isSignIns) {
            this.isSignIns = isSignIns;
        }
    }
}
