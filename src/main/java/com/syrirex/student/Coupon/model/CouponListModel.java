/*
 * Holds the parsed reply of the coupon list: a status, a message and the coupons, each with title,
 * price, kind, linked course, validity window and a usability flag. Price, kind and course id
 * travel as strings exactly as the server wrote them. The two times are boxed Long values, so an
 * absent time stays null instead of quietly turning into 0.
 */
package com.syrirex.student.Coupon.model;

import java.util.List;

/**
 * Reply of coupon/list: the user's coupons.
 */
public class CouponListModel {

    private int code;
    /**
     * Left null unless filled, so a reply without coupons must be checked before the list is used.
     */
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One coupon. type "2" is a course coupon bound to courseId. startTime and endTime are epoch
     * milliseconds (either may be missing) shown as "yyyy.MM.dd". enable is 0 when the coupon can
     * not be used on the order being paid.
     */
    public static class DataBean {

        private int id;
        private String title;
        /**
         * Stored as the server's text; any sum or comparison needs it parsed first, since the
         * field does no conversion.
         */
        private String price;
        /**
         * A String, so pick out course coupons with "2".equals(type), not with ==.
         */
        private String type;
        private String courseId;
        /**
         * Boxed so a missing start time stays null; unboxing a null here into a long throws
         * NullPointerException, so check before formatting.
         */
        private Long startTime;
        private Long endTime;
        /**
         * As an int it reads 0 when never set, which is the same value that marks the coupon as
         * unusable.
         */
        private int enable;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }
}
