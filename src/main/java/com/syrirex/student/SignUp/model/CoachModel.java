/*
 * Maps the coach detail reply: a status code and message plus one DataBean. The DataBean holds the
 * coach's profile, tags, introduction video, style photos and extra fee. It is Serializable, so
 * after it is fetched it can be passed to another screen whole, with no second request.
 */
package com.syrirex.student.SignUp.model;

import java.io.Serializable;
import java.util.List;

/**
 * One coach from coach/detail. DataBean travels between screens as an extra.
 */
public class CoachModel {

    private int code;
    private String message;
    /**
     * Null when the reply has no data object. Read code before this.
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
     * Every field added here must itself be serializable. The two lists serialize only if their
     * runtime list class does, which the usual ArrayList does.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String photo;
        private int studentSum;
        /**
         * May be null when the reply omits it, and it is not replaced with an empty list.
         */
        private List<String> tags;
        private int star;
        /** Self introduction. */
        private String oneMessage;
        /**
         * video and videoCover are separate URLs, so a cover can be present without a playable
         * video, or the other way round.
         */
        private String video;
        private String videoCover;
        /**
         * Photo URLs in the order received. May be null, like tags.
         */
        private List<String> stylePhoto;
        /** Extra fee for choosing this coach. */
        private double price;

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

        public int getStudentSum() {
            return studentSum;
        }

        public void setStudentSum(int studentSum) {
            this.studentSum = studentSum;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getOneMessage() {
            return oneMessage;
        }

        public void setOneMessage(String oneMessage) {
            this.oneMessage = oneMessage;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public List<String> getStylePhoto() {
            return stylePhoto;
        }

        public void setStylePhoto(List<String> stylePhoto) {
            this.stylePhoto = stylePhoto;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
