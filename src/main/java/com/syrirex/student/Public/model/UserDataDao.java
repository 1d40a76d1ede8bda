/*
 * Holds a response envelope made of an integer code, a message and one DataBean of thirteen
 * integer counters, with a getter and setter for each field and no other logic. DataBean is a
 * static nested class, so it can be created and shared between envelopes without an enclosing
 * instance. Every counter starts at 0 and keeps any int it is given, negatives included.
 */
package com.syrirex.student.Public.model;

public class UserDataDao {

    private int code;
    /**
     * This is null until setData is called. The getter returns the same reference, not a copy.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Being static, this holds no reference to a UserDataDao and can be built with a plain new
     * UserDataDao.DataBean().
     */
    public static class DataBean {

        /**
         * Each been-prefixed counter and its unprefixed counterpart, such as beenLikeNumber and
         * likeNumber, are separate fields. Setting one never updates the other, and no total
         * across them is kept.
         */
        private int beenBrowsingNumber;
        private int beenCollectNumber;
        private int beenCommentsNumber;
        private int beenLikeNumber;
        private int browsingNumber;
        private int collectNumber;
        private int commentsNumber;
        private int concernNumber;
        private int fansNumber;
        private int likeNumber;
        private int voidNumber;
        private int couponNumber;
        private int articleNumber;
        /**
         * The coupon and article accessors are listed ahead of the rest. Their position makes no
         * difference, and like every other counter they read 0 until set.
         */
        public int getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(int couponNumber) {
            this.couponNumber = couponNumber;
        }

        public int getArticleNumber() {
            return articleNumber;
        }

        public void setArticleNumber(int articleNumber) {
            this.articleNumber = articleNumber;
        }
        public int getBeenBrowsingNumber() {
            return beenBrowsingNumber;
        }

        public void setBeenBrowsingNumber(int beenBrowsingNumber) {
            this.beenBrowsingNumber = beenBrowsingNumber;
        }

        public int getBeenCollectNumber() {
            return beenCollectNumber;
        }

        public void setBeenCollectNumber(int beenCollectNumber) {
            this.beenCollectNumber = beenCollectNumber;
        }

        public int getBeenCommentsNumber() {
            return beenCommentsNumber;
        }

        public void setBeenCommentsNumber(int beenCommentsNumber) {
            this.beenCommentsNumber = beenCommentsNumber;
        }

        public int getBeenLikeNumber() {
            return beenLikeNumber;
        }

        public void setBeenLikeNumber(int beenLikeNumber) {
            this.beenLikeNumber = beenLikeNumber;
        }

        public int getBrowsingNumber() {
            return browsingNumber;
        }

        public void setBrowsingNumber(int browsingNumber) {
            this.browsingNumber = browsingNumber;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public int getCommentsNumber() {
            return commentsNumber;
        }

        public void setCommentsNumber(int commentsNumber) {
            this.commentsNumber = commentsNumber;
        }

        public int getConcernNumber() {
            return concernNumber;
        }

        public void setConcernNumber(int concernNumber) {
            this.concernNumber = concernNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getVoidNumber() {
            return voidNumber;
        }

        public void setVoidNumber(int voidNumber) {
            this.voidNumber = voidNumber;
        }
    }
}
