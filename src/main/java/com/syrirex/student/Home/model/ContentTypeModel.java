/*
 * Lists the tabs of one module as a code and message envelope around rows of id, name, display
 * type, module and sort number.
 */
package com.syrirex.student.Home.model;

import java.util.List;

/**
 * Content types (tabs) of one module.
 */
public class ContentTypeModel {

    private int code;
    private String message;
    /**
     * Null until set, so check it before building tabs from it.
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
     * One content type: id, name and its display type (1 = two-column grid).
     */
    public static class DataBean {

        private int id;
        private String name;
        /**
         * Only 1, the two-column grid, is named. Any other value, including the 0 a missing field
         * gives, is not the grid case.
         */
        private int type;
        private int module;
        /**
         * Carried but not applied here, so data keeps the reply's order unless a caller sorts by
         * it.
         */
        private int sort;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
