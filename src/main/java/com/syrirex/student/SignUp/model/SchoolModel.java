package com.syrirex.student.SignUp.model;

import java.util.Date;
import java.util.List;

/**
 * One driving school from institution/detail or institution/myInstitution (data is null when
 * the user has no school yet).
 */
public class SchoolModel {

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

        private String address;
        private String busiScope;
        private String business;
        private int coachNum;
        private String desc;
        /** Distance from the requested position, in km. */
        private double distance;
        private int drivingFieldNum;
        private int id;
        /** 1 = high-level (优选) school. */
        private int isHighLevel;
        /** 1 = school supports frozen-fund (先学后付) payment. */
        private int isFinance;
        private double latitude;
        private String legal;
        private double longitude;
        /** Lowest course price; 0 when the school has no course. */
        private double minPrice;
        private String name;
        private String photo;
        private String rankingString;
        private int recentDrivingFiledId;
        private Date registrationTime;
        private String shortName;
        private int star;
        private double starFloat;
        private String superAgency;
        private List<String> tags;
        private int isBusiness;
        private int isTransportManagement;
        private List<String> dynamicTags;
        /** Free text; null when the school gives none. */
        private String passingRate;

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

        public int getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(int isBusiness) {
            this.isBusiness = isBusiness;
        }

        public int getIsTransportManagement() {
            return isTransportManagement;
        }

        public void setIsTransportManagement(int isTransportManagement) {
            this.isTransportManagement = isTransportManagement;
        }

        public List<String> getDynamicTags() {
            return dynamicTags;
        }

        public void setDynamicTags(List<String> dynamicTags) {
            this.dynamicTags = dynamicTags;
        }

        public String getPassingRate() {
            return passingRate;
        }

        public void setPassingRate(String passingRate) {
            this.passingRate = passingRate;
        }
    }
}
