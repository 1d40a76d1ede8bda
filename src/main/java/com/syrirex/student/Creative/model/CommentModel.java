/*
 * Holds the parsed reply of the comment calls: a status, a message and, for a query, the comments
 * of one post. Each comment carries its writer's id, name and avatar beside the text, so a list
 * can be drawn without a second lookup per writer.
 */
package com.syrirex.student.Creative.model;

import java.util.Date;
import java.util.List;

/**
 * Answer of the comment calls (create, delete, query): for a query, data lists the comments of a post.
 */
public class CommentModel {

    private int code;
    private String message;
    /**
     * Stays null unless the reply fills it; create and delete answers need no list.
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
     * One comment with its author.
     */
    public static class DataBean {

        /**
         * Id of the comment itself, distinct from userId, which names its writer.
         */
        private int id;
        private int userId;
        private String userName;
        private String headImg;
        private String content;
        /**
         * The JSON parser must be able to read the server's time format into a Date. The getter
         * returns the stored object itself, so changing it changes this comment.
         */
        private Date createTime;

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
    }
}
