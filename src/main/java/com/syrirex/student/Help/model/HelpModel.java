/*
 * Wraps the guide articles in the usual code and message envelope; each article is only a title
 * and content pair.
 */
package com.syrirex.student.Help.model;

import java.util.List;

/**
 * Reply of system/queryBeginnerGuide: the beginner-guide articles.
 */
public class HelpModel {

    private int code;
    /**
     * Null until set, so check it before showing the list; an empty list and a missing one are
     * different cases.
     */
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One guide article: its title and its HTML content.
     */
    public static class DataBean {

        private String title;
        /**
         * Kept as a raw string; nothing here parses or escapes the HTML, so whoever shows it
         * decides how it is rendered.
         */
        private String content;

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
    }
}
