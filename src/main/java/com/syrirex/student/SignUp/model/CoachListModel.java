/*
 * Maps one page of the coach list: a status code, a message and a list of coaches in data. Each
 * DataBean holds the values a coach row shows, such as name, photo, rating, distance, extra fee
 * and counts. The values are kept exactly as received, with no checks on range or consistency.
 */
package com.syrirex.student.SignUp.model;

import java.util.List;

/**
 * Page of coaches from coach/list.
 */
public class CoachListModel {

    private int code;
    private String message;
    /**
     * Null when the reply has no data array. An empty list, by contrast, means the page came back
     * with no coaches.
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

    public static class DataBean {

        private int id;
        private String name;
        private String photo;
        /** Boxed: may be missing; 1 = high-level coach. */
        private Integer isHighLevel;
        /**
         * starFloat and star carry the rating as a decimal and as a whole number. They are
         * separate fields, and nothing here keeps them in step.
         */
        private double starFloat;
        private int star;
        /** Years of driving. */
        private int driving;
        /** In km. */
        private double distance;
        /** Extra fee for choosing this coach. */
        private double price;
        /**
         * A String, not a numeric code, so it is shown or compared as text.
         */
        private String teachPermitted;
        /**
         * Kept as received. No range is enforced, so the value can be zero or negative if the
         * server sends one.
         */
        private int leftCount;
        private int studentSum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Callers that compare this to 1 must null-check it first, because auto-unboxing a missing
         * value throws NullPointerException.
         */
        public Integer getIsHighLevel() {
            return isHighLevel;
        }

        public void setIsHighLevel(Integer isHighLevel) {
            this.isHighLevel = isHighLevel;
        }

        public double getStarFloat() {
            return starFloat;
        }

        public void setStarFloat(double starFloat) {
            this.starFloat = starFloat;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getDriving() {
            return driving;
        }

        public void setDriving(int driving) {
            this.driving = driving;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        /**
         * A double, so it is fine for display but not exact for money sums. Rounding happens
         * wherever it is formatted.
         */
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getTeachPermitted() {
            return teachPermitted;
        }

        public void setTeachPermitted(String teachPermitted) {
            this.teachPermitted = teachPermitted;
        }

        public int getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(int leftCount) {
            this.leftCount = leftCount;
        }

        public int getStudentSum() {
            return studentSum;
        }

        public void setStudentSum(int studentSum) {
            this.studentSum = studentSum;
        }
    }
}
