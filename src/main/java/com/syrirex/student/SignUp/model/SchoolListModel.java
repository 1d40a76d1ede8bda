/*
 * Holds a list reply as a status code, a message and a list of rows, each row a mutable bean with
 * a getter and setter per field. A row can be filled field by field through the no-argument
 * constructor and setters, or built in one call with the all-arguments constructor.
 * SchoolModel.DataBean extends the row class, so any field added to the row also appears in the
 * single-school model. Numeric fields are primitives and so read 0 when never set, which cannot be
 * told apart from a real zero.
 */
package com.syrirex.student.SignUp.model;

import java.util.Date;
import java.util.List;

/**
 * Page of driving schools from institution/list. SchoolFragment also builds one row by hand
 * from the user's own school (institution/myInstitution) and marks it with isMe.
 */
public class SchoolListModel {

    private int code;
    private String message;
    /**
     * Stays null until setData is called, so a reply without data makes getData return null rather
     * than an empty list.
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
     * Static, so a row can be created, and subclassed by SchoolModel.DataBean, without an outer
     * SchoolListModel instance.
     */
    public static class DataBean {

        private String address;
        private String busiScope;
        private String business;
        /**
         * An int that defaults to 0, so a count missing from the reply reads the same as a school
         * with no coaches.
         */
        private int coachNum;
        private String desc;
        /** Distance from the requested position, in km. */
        private double distance;
        private int drivingFieldNum;
        /**
         * Also 0 when unset, which is indistinguishable from a real id of 0.
         */
        private int id;
        /** 1 = high-level (优选) school. */
        private int isHighLevel;
        /** 1 = school supports frozen-fund (先学后付) payment. */
        private int isFinance;
        /**
         * Latitude and longitude default to 0.0 when unset, a point that looks like a valid
         * position, so a row built without them still passes a null check.
         */
        private double latitude;
        private String legal;
        private double longitude;
        /** Lowest course price; 0 when the school has no course. */
        private double minPrice;
        private String name;
        private String photo;
        private String rankingString;
        /**
         * The field, getter, setter and constructor parameter all share this spelling, Filed, so a
         * rename has to change all four together.
         */
        private int recentDrivingFiledId;
        /**
         * The Date object is stored and returned by reference, so a caller that changes it also
         * changes this row.
         */
        private Date registrationTime;
        private String shortName;
        private int star;
        private double starFloat;
        private String superAgency;
        /**
         * Stored by reference, not copied; it is null when not set, not an empty list.
         */
        private List<String> tags;
        /** Set on the pinned "my school" row only; never sent by the server. */
        private boolean isMe;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusiScope() {
            return busiScope;
        }

        public void setBusiScope(String busiScope) {
            this.busiScope = busiScope;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public int getCoachNum() {
            return coachNum;
        }

        public void setCoachNum(int coachNum) {
            this.coachNum = coachNum;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getDrivingFieldNum() {
            return drivingFieldNum;
        }

        public void setDrivingFieldNum(int drivingFieldNum) {
            this.drivingFieldNum = drivingFieldNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsHighLevel() {
            return isHighLevel;
        }

        public void setIsHighLevel(int isHighLevel) {
            this.isHighLevel = isHighLevel;
        }

        public int getIsFinance() {
            return isFinance;
        }

        public void setIsFinance(int isFinance) {
            this.isFinance = isFinance;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getLegal() {
            return legal;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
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

        public String getRankingString() {
            return rankingString;
        }

        public void setRankingString(String rankingString) {
            this.rankingString = rankingString;
        }

        public int getRecentDrivingFiledId() {
            return recentDrivingFiledId;
        }

        public void setRecentDrivingFiledId(int recentDrivingFiledId) {
            this.recentDrivingFiledId = recentDrivingFiledId;
        }

        public Date getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(Date registrationTime) {
            this.registrationTime = registrationTime;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public double getStarFloat() {
            return starFloat;
        }

        public void setStarFloat(double starFloat) {
            this.starFloat = starFloat;
        }

        public String getSuperAgency() {
            return superAgency;
        }

        public void setSuperAgency(String superAgency) {
            this.superAgency = superAgency;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Named isMe and setMe, so the bean property these methods form is me while the field is
         * named isMe.
         */
        public boolean isMe() {
            return isMe;
        }

        public void setMe(boolean isMe) {
            this.isMe = isMe;
        }

        /**
         * SchoolModel.DataBean declares no constructor, so its implicit constructor calls this
         * one; removing it would stop that subclass from compiling, since the other constructor
         * takes 25 arguments.
         */
        public DataBean() {
        }

        /**
         * Sets all 25 fields in their declaration order; the arguments are positional, so swapping
         * two of the same type, such as latitude and longitude or isHighLevel and isFinance,
         * compiles but stores the values in the wrong fields.
         */
        public DataBean(String address, String busiScope, String business, int coachNum, String desc,
                        double distance, int drivingFieldNum, int id, int isHighLevel, int isFinance,
                        double latitude, String legal, double longitude, double minPrice, String name,
                        String photo, String rankingString, int recentDrivingFiledId, Date registrationTime, String shortName,
                        int star, double starFloat, String superAgency, List<String> tags, boolean isMe) {
            this.address = address;
            this.busiScope = busiScope;
            this.business = business;
            this.coachNum = coachNum;
            this.desc = desc;
            this.distance = distance;
            this.drivingFieldNum = drivingFieldNum;
            this.id = id;
            this.isHighLevel = isHighLevel;
            this.isFinance = isFinance;
            this.latitude = latitude;
            this.legal = legal;
            this.longitude = longitude;
            this.minPrice = minPrice;
            this.name = name;
            this.photo = photo;
            this.rankingString = rankingString;
            this.recentDrivingFiledId = recentDrivingFiledId;
            this.registrationTime = registrationTime;
            this.shortName = shortName;
            this.star = star;
            this.starFloat = starFloat;
            this.superAgency = superAgency;
            // Keeps the caller's list itself, so later changes to that list show up in this row.
            this.tags = tags;
            this.isMe = isMe;
        }
    }
}
