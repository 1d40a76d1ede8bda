/*
 * Maps one page of comments on a coach: a status code, a message and the comments in data. Each
 * DataBean holds the commenter, the star rating, the text, a time, photo URLs packed into one
 * string, and like state. Values stay as received, so splitting imgs and keeping isLike and
 * likeNumber in step are up to the caller.
 */
package com.syrirex.student.SignUp.model;

import java.util.Date;
import java.util.List;

/**
 * Page of coach comments from coachComments/query.
 */
public class CommentDao {

    private int code;
    private String message;
    /**
     * Null when the reply has no data array. A short or empty list is the only sign of the last
     * page.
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
        private int userId;
        private String userName;
        private String userHeadImg;
        private int star;
        private String content;
        /**
         * Parsed as a Date, so the reply's time format has to match whatever date format the JSON
         * converter is set up with, or parsing fails.
         */
        private Date createTime;
        /** Photo URLs joined with ",". */
        private String imgs;
        /** 1 when the asking user liked this comment. */
        private int isLike;
        private int likeNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        /**
         * Split on "," to get the URLs; for example, "a,b" gives two URLs. In Java, an empty
         * string splits into one empty element, so callers should check for empty before
         * splitting.
         */
        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        /**
         * Kept apart from isLike. When a like is toggled on the device, both fields need updating
         * to stay consistent.
         */
        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }
    }
}
