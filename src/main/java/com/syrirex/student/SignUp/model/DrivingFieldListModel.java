/*
 * Maps one page of the training field list: a status code, a message and the fields in data.
 * RecommendActivity appends each page to its list and treats a page shorter than its page size as
 * the last one. It passes only a field's id, plus the user's coordinates, on to the detail screen.
 */
package com.syrirex.student.SignUp.model;

import java.util.List;

/**
 * Page of training fields from drivingField/list.
 */
public class DrivingFieldListModel {

    private int code;
    private String message;
    /**
     * Null or empty when there are no more fields. RecommendActivity treats both cases as the end
     * of the list.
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
     * Not Serializable, unlike DrivingFieldDao.DataBean, so a list item cannot go into a Bundle as
     * it is. RecommendActivity passes only getId.
     */
    public static class DataBean {

        private int id;
        private String name;
        private double latitude;
        private double longitude;
        /** In km. */
        private double distance;
        private String address;
        private String photo;
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int isFinance;
        /**
         * A primitive int here, unlike the boxed Integer in CoachListModel, so a missing value
         * reads as 0 and never as null.
         */
        private int isHighLevel;
        /**
         * A double, so it is fine for display. Rounding is up to whatever formats it.
         */
        private double minPrice;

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

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getIsFinance() {
            return isFinance;
        }

        public void setIsFinance(int isFinance) {
            this.isFinance = isFinance;
        }

        public int getIsHighLevel() {
            return isHighLevel;
        }

        public void setIsHighLevel(int isHighLevel) {
            this.isHighLevel = isHighLevel;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }
    }
}
