/*
 * Holds the parsed reply listing the content categories, each a numeric id paired with a display
 * name. The class only holds them, in the order the reply gave.
 */
package com.syrirex.student.Creative.model;

import java.util.List;

/**
 * Answer of baiscData/queryContentType: the content categories (id, name) a post can be filed under.
 */
public class CreativeModel {

    private int code;
    private String message;
    /**
     * Null unless filled; check it before building a picker from it.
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
     * One content category.
     */
    public static class DataBean {

        /**
         * Category id; as an int it reads 0 when absent.
         */
        private int id;
        private String name;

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
    }
}
