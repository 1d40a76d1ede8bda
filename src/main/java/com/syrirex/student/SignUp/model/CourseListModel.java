/*
 * Maps one page of courses: a status code, a message and the courses in data. Each DataBean holds
 * a course's name, count, price, photo and tags, exactly as received.
 */
package com.syrirex.student.SignUp.model;

import java.util.List;

/**
 * Page of courses from fsuCourse/list.
 */
public class CourseListModel {

    private int code;
    private String message;
    /**
     * Null when the reply has no data array. An empty list means a page with no courses.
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
        private String name;
        /**
         * Kept as received, with no lower bound enforced here.
         */
        private int leftCount;
        /**
         * A double, so it is fine for display but not exact for money arithmetic. Rounding is up
         * to whatever formats it.
         */
        private double price;
        private String photo;
        /**
         * May be null when the reply omits it.
         */
        private List<String> tags;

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

        public int getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(int leftCount) {
            this.leftCount = leftCount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
