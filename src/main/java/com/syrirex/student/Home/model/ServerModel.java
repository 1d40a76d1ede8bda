/*
 * Carries the service tiles of one module as a code and message envelope around a list. Each tile
 * has an icon, a name, a link chosen by linkType and a login flag.
 */
package com.syrirex.student.Home.model;

import java.util.List;

/**
 * Service tiles of one module: icon, name, link type and link, and whether a login is needed.
 */
public class ServerModel {

    private int code;
    private String message;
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
     * One service tile.
     */
    public static class DataBean {

        private int id;
        private String icon;
        private String name;
        /**
         * A plain int with no numbering given here. BannerModel and MiniAdModel already number
         * their link kinds differently, so do not assume this one matches either.
         */
        private int linkType;
        private String linkUrl;
        /**
         * Unlike the other flags this is an Integer, so a reply without it leaves null rather than
         * 0. An int comparison such as getIsLogin() == 1 unboxes the value and throws
         * NullPointerException in that case.
         */
        private Integer isLogin;
        private int module;
        /**
         * Carried but not applied, so tiles keep the reply's order.
         */
        private int sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public Integer getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(Integer isLogin) {
            this.isLogin = isLogin;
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
