/*
 * Carries the banners of one module as a list inside a code and message envelope. Each banner
 * pairs an image with one link, and the link strings are read according to linkType. isToken
 * decides whether that link needs a login first.
 */
package com.syrirex.student.Home.model;

import java.util.List;

/**
 * Banners of one module: image, link type (1 url, 2 inside page, 3 HTML content), link and
 * whether the link needs a login (isToken 1).
 */
public class BannerModel {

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
     * One banner.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String advertisingImages;
        /**
         * 1 means a url, 2 an inside page and 3 HTML content. A missing field reads as 0, which is
         * none of the three listed types.
         */
        private int linkType;
        private String content;
        private String androidContent;
        /**
         * 1 marks a link that needs a login; a missing value reads as 0, so the banner is not
         * marked as needing one.
         */
        private int isToken;
        private int module;
        /**
         * Carried as sent but not applied here, so data keeps the reply's order unless a caller
         * sorts by this value.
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

        public String getAdvertisingImages() {
            return advertisingImages;
        }

        public void setAdvertisingImages(String advertisingImages) {
            this.advertisingImages = advertisingImages;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAndroidContent() {
            return androidContent;
        }

        public void setAndroidContent(String androidContent) {
            this.androidContent = androidContent;
        }

        public int getIsToken() {
            return isToken;
        }

        public void setIsToken(int isToken) {
            this.isToken = isToken;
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
