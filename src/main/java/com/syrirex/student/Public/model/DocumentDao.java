/*
 * Holds the documents of one requested type as the server returns them. Each entry carries its id,
 * type, title and content, which is either HTML to render or a URL to open. Callers read the
 * entries from data.
 */
package com.syrirex.student.Public.model;

import java.util.List;

/**
 * Documents (agreements, policies, notes) of one type.
 */
public class DocumentDao {

    private int code;
    private String message;
    /**
     * One entry per document; null when the reply has no data.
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
     * One document: its type and its HTML content (or a URL).
     */
    public static class DataBean {

        private int id;
        /**
         * A number, not a name; entries of a list fetched for one type share it.
         */
        private int type;
        private String title;
        /**
         * Check whether it is a URL or markup before choosing how to show it, since either can
         * arrive.
         */
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
    }
}
