/*
 * Holds the logged-in user's profile as one reply. The outer fields report the outcome and data
 * holds the profile: contact details, avatar, identity number, region, points and community
 * counts. Every field has a setter, so a profile can be changed in code and passed on without a
 * new request.
 */
package com.syrirex.student.Public.model;

/**
 * The logged-in user's profile.
 */
public class UserInfoDao {

    private int code;
    private String message;
    /**
     * Null when the reply carries no profile, for example on a failed code, so check it before
     * reading fields.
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
     * Profile fields as the server sends them.
     */
    public static class DataBean {

        private int id;
        private String userName;
        private String mobile;
        /**
         * The avatar as a string, as the server sends it; it can be null when the user has none.
         */
        private String headImg;
        /**
         * An int code, not text; compare it with the server's values rather than treating it as a
         * flag.
         */
        private int sex;
        /**
         * Kept as the server's string, with no parsing into a date here.
         */
        private String licenseTime;
        /**
         * Each region comes as a code and a name pair. Codes are Strings, so compare them with
         * equals and not ==, and update the name whenever the code changes.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String areaCode;
        private String areaName;
        /**
         * A String, so all of its characters are kept exactly as sent.
         */
        private String cardNum;
        /**
         * Points and the three counts below are ints that default to 0 when the reply leaves them
         * out, so 0 cannot tell "none" from "not sent".
         */
        private int integral;
        private int obtainLikeNumber;
        private int publishedNumber;
        /**
         * Each count is set independently from the reply; nothing here keeps them consistent with
         * each other.
         */
        private int browsingNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getLicenseTime() {
            return licenseTime;
        }

        public void setLicenseTime(String licenseTime) {
            this.licenseTime = licenseTime;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getObtainLikeNumber() {
            return obtainLikeNumber;
        }

        public void setObtainLikeNumber(int obtainLikeNumber) {
            this.obtainLikeNumber = obtainLikeNumber;
        }

        public int getPublishedNumber() {
            return publishedNumber;
        }

        public void setPublishedNumber(int publishedNumber) {
            this.publishedNumber = publishedNumber;
        }

        public int getBrowsingNumber() {
            return browsingNumber;
        }

        public void setBrowsingNumber(int browsingNumber) {
            this.browsingNumber = browsingNumber;
        }
    }
}
