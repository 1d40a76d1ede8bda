package com.syrirex.student.questionsign.model;

import java.util.List;

/**
 * Answer of questionSign/list: the signs of one sub-type,
 * {code, message, data: {data: [sign...]}}.
 */
public class QuestionSignListDao {

    private int code;
    private String message;
    private PageData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PageData getData() {
        return data;
    }

    /**
     * The page of signs.
     */
    public static class PageData {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }
    }

    /**
     * One sign: its picture, name and explanation.
     */
    public static class Data {

        private String img;
        private String title;
        private String desc;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
