/*
 * Wraps one popup ad, not a list, in a code and message envelope. data is null until set, so a
 * page with no ad to show must check it before reading the fields.
 */
package com.syrirex.student.Home.model;

/**
 * The mini ad shown as a popup on a page: picture, title and what a tap does
 * (type 1 HTML content, 2 inside page, 3 url, 4 WeChat mini program).
 */
public class MiniAdModel {

    private int code;
    private String message;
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
     * One mini ad.
     */
    public static class DataBean {

        private int id;
        private String logo;
        private String title;
        private String content;
        /**
         * Decides how a tap uses content: 1 HTML, 2 inside page, 3 url, 4 WeChat mini program. A
         * missing type reads as 0, which is none of these. This numbering differs from
         * BannerModel.linkType, where 1 is a url and 3 is HTML, so the two must not share one
         * switch.
         */
        private int type;
        private String showPath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getShowPath() {
            return showPath;
        }

        public void setShowPath(String showPath) {
            this.showPath = showPath;
        }
    }
}
