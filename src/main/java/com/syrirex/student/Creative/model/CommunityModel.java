/*
 * Holds the parsed reply for a single post: the full post rather than a list row, with its
 * author's id, name and avatar, title, HTML content, creation time, cover and video URLs, four
 * counters and three flags for the viewing user. The flags describe the viewer, not the post, so
 * the same post carries different flags for different users. A flag and its matching counter are
 * separate fields with no link in this class. When a screen changes one locally, keeping the other
 * in step is up to that screen.
 */
package com.syrirex.student.Creative.model;

import java.util.Date;

/**
 * Answer of community/content/queryCommunityContentById: one post with its author and the viewer's own state (isLikes, isCollect, isConcern: 1 yes, 0 no).
 */
public class CommunityModel {

    private int code;
    private String message;
    /**
     * A single object, not a list; null unless the reply filled it, so check before reading the
     * post.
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
     * The post: HTML content, video and cover URLs, counters and the viewer's flags.
     */
    public static class DataBean {

        private int id;
        /**
         * The author's id, separate from the post's own id above.
         */
        private int userId;
        private String userName;
        private String headImg;
        private String title;
        /**
         * Holds markup; set as plain text, its tags would appear literally.
         */
        private String content;
        /**
         * The getter returns the stored Date itself, not a copy.
         */
        private Date createTime;
        private String coverImgUrl;
        private String videoUrl;
        /**
         * Counters are ints left at 0 when absent; unlike a list row there is no forwarding count
         * here.
         */
        private int browseNumber;
        /**
         * Change this together with isLikes: likeNumber 12 with isLikes 0 becomes 13 with isLikes
         * 1 after a like, and goes back to 12 with 0 after an unlike.
         */
        private int likeNumber;
        private int collectNumber;
        private int commentNumber;
        /**
         * Int flags rather than booleans: compare with 1. A missing field leaves 0, which reads as
         * no.
         */
        private int isLikes;
        private int isCollect;
        private int isConcern;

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

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getBrowseNumber() {
            return browseNumber;
        }

        public void setBrowseNumber(int browseNumber) {
            this.browseNumber = browseNumber;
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

        public int getIsLikes() {
            return isLikes;
        }

        public void setIsLikes(int isLikes) {
            this.isLikes = isLikes;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsConcern() {
            return isConcern;
        }

        public void setIsConcern(int isConcern) {
            this.isConcern = isConcern;
        }
    }
}
