package com.syrirex.student.questionsign.model;

import java.util.List;

/**
 * Answer of questionSign/count: the top-level groups of traffic signs. QuestionSignActivity also
 * builds rows of this shape from the sub-types of one group.
 */
public class QuestionSignCountDao {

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

        private String title;
        /**
         * Number of signs in the group.
         */
        private int count;
        /**
         * Number of sub-types; 1 opens the sign grid of firstType directly.
         */
        private int typeCount;
        /**
         * Group id, the key for questionSign/typeCount?id=.
         */
        private int bigType;
        /**
         * First sub-type, the key for questionSign/list?id=.
         */
        private int firstType;
        /**
         * Preview pictures of the group.
         */
        private List<String> imgList;

        public Data() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(int typeCount) {
            this.typeCount = typeCount;
        }

        public int getBigType() {
            return bigType;
        }

        public int getFirstType() {
            return firstType;
        }

        public void setFirstType(int firstType) {
            this.firstType = firstType;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }
    }
}
