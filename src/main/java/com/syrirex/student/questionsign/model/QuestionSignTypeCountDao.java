package com.syrirex.student.questionsign.model;

import java.util.List;

/**
 * Answer of questionSign/typeCount: the sub-types of one sign group.
 */
public class QuestionSignTypeCountDao {

    private int code;
    private String message;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * Sub-type id, the key for questionSign/list?id=.
         */
        private int type;
        private String title;
        /**
         * Number of signs of this sub-type.
         */
        private int count;
        /**
         * Preview pictures of the sub-type.
         */
        private List<String> imgList;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
