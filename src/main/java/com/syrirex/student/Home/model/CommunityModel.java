/*
 * Holds one page of posts in a code and message envelope. The row type is broad enough to carry
 * both articles and videos. Every field has a public setter, so rows built on the device can be
 * filled field by field as well as from a reply. Nothing ties the fields of a row to each other,
 * so each reader checks what it needs.
 */
package com.syrirex.student.Home.model;

import java.util.List;

/**
 * One page of community posts (articles classType 1, videos classType 2), also used for
 * course-video lists built on the device.
 */
public class CommunityModel {

    private int code;
    private String message;
    /**
     * Null until set; a page with no posts and a reply without data differ, so check for null
     * before sizing the list or appending a page.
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
     * One post: author, title, cover, HTML content, video and counters.
     */
    public static class DataBean {

        /**
         * id names the post itself, while userId goes with userName and headImg for the author;
         * keep the two apart when building links or lookups.
         */
        private int id;
        private int userId;
        private int typeId;
        /**
         * 1 marks an article and 2 a video. A row built on the device without a call to
         * setClassType keeps 0, which is neither.
         */
        private int classType;
        private int module;
        private String title;
        private String userName;
        private String headImg;
        private String coverImgUrl;
        /**
         * content and videoUrl are independent fields. Nothing here keeps them in step with
         * classType: a classType 2 row with a null videoUrl, or an article with empty content, is
         * accepted.
         */
        private String content;
        private String videoUrl;
        private String tag;
        private String introduction;
        /**
         * The four counters are ints copied from the reply. A like, collect or comment made
         * locally changes nothing here unless the caller calls the matching setter, and a missing
         * counter reads as 0.
         */
        private int likeNumber;
        private int collectNumber;
        private int commentNumber;
        private int browsingNumber;
        /**
         * An int flag rather than a boolean, so compare it with a number; if absent it reads as 0.
         */
        private int isVip;
        /**
         * Both times stay strings in whatever format the server sends, and nothing here parses
         * them. String order matches time order only for a fixed-width format, so parse them
         * before comparing or sorting by time.
         */
        private String createTime;
        private String updateTime;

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

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public int getBrowsingNumber() {
            return browsingNumber;
        }

        public void setBrowsingNumber(int browsingNumber) {
            this.browsingNumber = browsingNumber;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
